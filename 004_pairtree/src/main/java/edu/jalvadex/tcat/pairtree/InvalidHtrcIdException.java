/*
 * Checked exception with no state of its own; every constructor hands its arguments unchanged to
 * the matching Exception constructor, so callers must catch or declare it.
 */
package edu.jalvadex.tcat.pairtree;

public class InvalidHtrcIdException extends Exception
{

   public InvalidHtrcIdException()
   {
      super();
   }

   public InvalidHtrcIdException(String message)
   {
      super(message);
   }

   public InvalidHtrcIdException(Throwable cause)
   {
      super(cause);
   }

   public InvalidHtrcIdException(String message, Throwable cause)
   {
      super(message, cause);
   }

   /**
    * Passing false for writableStackTrace skips filling in the stack trace.
    */
   public InvalidHtrcIdException(String message, Throwable cause,
         boolean enableSuppression, boolean writableStackTrace)
   {
      super(message, cause, enableSuppression, writableStackTrace);
   }

}
