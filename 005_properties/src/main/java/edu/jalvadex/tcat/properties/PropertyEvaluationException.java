/*
 * A PropertyException subtype for failures while computing a property's value; FieldPropertyKey
 * throws it, with itself as the key, when reflective field access fails.
 */
package edu.jalvadex.tcat.properties;

public class PropertyEvaluationException extends PropertyException
{
   /**
    * Relies on the superclass's no-argument constructor.
    */
   public PropertyEvaluationException()
   {

   }

   public PropertyEvaluationException(String message)
   {
      super(message);
   }

   /**
    * Passes the failing key on together with the message.
    */
   public PropertyEvaluationException(String message, PropertyKey<?> key)
   {
      super(message, key);
   }

   public PropertyEvaluationException(Throwable cause)
   {
      super(cause);
   }

   public PropertyEvaluationException(String message, Throwable cause)
   {
      super(message, cause);
   }

   public PropertyEvaluationException(String message, Throwable cause,
         boolean enableSuppression, boolean writableStackTrace)
   {
      super(message, cause, enableSuppression, writableStackTrace);
   }

   public PropertyEvaluationException(String message, PropertyKey<?> key,
         Throwable cause)
   {
      super(message, key, cause);
   }

}
