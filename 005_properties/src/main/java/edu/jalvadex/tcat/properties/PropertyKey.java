/*
 * Names a property and the Class its values must be instances of.
 */
package edu.jalvadex.tcat.properties;

public interface PropertyKey<T>
{
   public String getName();

   public Class<T> getType();
}
