package edu.jalvadex.tcat.properties;

/**
 * Checked parent of the property failures; it may carry the key that the failure concerns.
 */
public class PropertyException extends Exception
{
   protected PropertyKey<?> key;

   public PropertyException()
   {
      super();
   }

   public PropertyException(String message)
   {
      super(message);
   }

   public PropertyException(String message, PropertyKey<?> key)
   {
      super(message);
      this.key = key;
   }

   public PropertyException(Throwable cause)
   {
      super(cause);
   }

   public PropertyException(String message, Throwable cause)
   {
      super(message, cause);
   }

   public PropertyException(String message, Throwable cause,
         boolean enableSuppression, boolean writableStackTrace)
   {
      super(message, cause, enableSuppression, writableStackTrace);
   }

   public PropertyException(String message, PropertyKey<?> key,
         Throwable cause)
   {
      super(message, cause);
      this.key = key;
   }

   /**
    * The key that the failure concerns, or null where none was given.
    */
   public PropertyKey<?> getKey()
   {
      return key;
   }

}
