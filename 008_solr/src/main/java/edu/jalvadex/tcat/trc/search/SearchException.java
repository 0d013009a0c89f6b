package edu.jalvadex.tcat.trc.search;

/**
 * Checked exception for a search that fails, such as a value that can't be converted for the index.
 */
public class SearchException extends Exception
{

   public SearchException()
   {
      super();
   }

   public SearchException(String message)
   {
      super(message);
   }

   public SearchException(Throwable cause)
   {
      super(cause);
   }

   public SearchException(String message, Throwable cause)
   {
      super(message, cause);
   }

   public SearchException(String message, Throwable cause,
         boolean enableSuppression, boolean writableStackTrace)
   {
      super(message, cause, enableSuppression, writableStackTrace);
   }

}
