/*
 * A PropertyException subtype whose constructors pass their arguments straight on to the matching
 * superclass constructors, some of them also carrying the key involved.
 */
package edu.jalvadex.tcat.properties;

public class UnknownPropertyException extends PropertyException
{
   public UnknownPropertyException()
   {

   }

   public UnknownPropertyException(String message)
   {
      super(message);
   }

   /**
    * Uses the key's name as the message and also passes the key on; a null key fails with
    * NullPointerException before the superclass constructor runs.
    */
   public UnknownPropertyException(PropertyKey<?> key)
   {
      super(key.getName(), key);
   }

   public UnknownPropertyException(String message, PropertyKey<?> key)
   {
      super(message, key);
   }

   public UnknownPropertyException(Throwable cause)
   {
      super(cause);
   }

   public UnknownPropertyException(String message, Throwable cause)
   {
      super(message, cause);
   }

   public UnknownPropertyException(String message, Throwable cause,
         boolean enableSuppression, boolean writableStackTrace)
   {
      super(message, cause, enableSuppression, writableStackTrace);
   }

   public UnknownPropertyException(String message, PropertyKey<?> key,
         Throwable cause)
   {
      super(message, key, cause);
   }

}
