/*
 * Pairs a typed key with one value of that type.
 */
package edu.jalvadex.tcat.properties;

public interface PropertyValue<T>
{
   public PropertyKey<T> getKey();

   public T getValue();
}
