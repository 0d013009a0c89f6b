/*
 * Checked exception that adds nothing to Exception; each constructor forwards its message, cause
 * and flags directly to the superclass constructor of the same shape.
 */
package edu.jalvadex.tcat.pairtree;

public class InvalidPairtreePathException extends Exception
{

   public InvalidPairtreePathException()
   {
      super();
   }

   public InvalidPairtreePathException(String message)
   {
      super(message);
   }

   public InvalidPairtreePathException(Throwable cause)
   {
      super(cause);
   }

   public InvalidPairtreePathException(String message, Throwable cause)
   {
      super(message, cause);
   }

   /**
    * With enableSuppression false, suppressed exceptions added later are discarded rather than
    * recorded.
    */
   public InvalidPairtreePathException(String message, Throwable cause,
         boolean enableSuppression, boolean writableStackTrace)
   {
      super(message, cause, enableSuppression, writableStackTrace);
   }

}
