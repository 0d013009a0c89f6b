package edu.jalvadex.tcat.trc.entries.core;

/**
 * Any code that uses this interface gets a deprecation warning at compile time.
 */
@Deprecated
public interface IdFactory
{
   /**
    * Get a new root ID of the target type.
    * @param type The type of ID to construct.
    * @return The new ID.
    */
   public String getNextId(String type);
}
