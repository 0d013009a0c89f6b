package edu.jalvadex.tcat.trc.notes.rest.v1;

/**
 * Represents the request and response models for the version 1 API.
 */
public class RestApiV1
{
   /**
    * Static, so instances need no enclosing RestApiV1 object; id starts null.
    */
   public static class NotesId
   {
      public String id;
   }

   /**
    * A data transfer model describing minimum metadata about notes retrieved as a result of a search.
    */
   @SuppressWarnings("unused")
   public class NotesSearchResult
   {
   }
}
