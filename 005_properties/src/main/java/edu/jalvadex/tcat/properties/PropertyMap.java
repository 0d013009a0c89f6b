/*
 * Adds writing and removal to typed lookup, each returning the previous value.
 */
package edu.jalvadex.tcat.properties;

public interface PropertyMap extends PropertyValueMap
{
   public <T> T setPropertyValue(PropertyKey<T> key, T value) throws PropertyException;

   public <T> T remove(PropertyKey<T> key) throws PropertyException;
}
