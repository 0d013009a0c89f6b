/*
 * Typed lookup where the key's type fixes the returned value's type.
 */
package edu.jalvadex.tcat.properties;

public interface PropertyValueMap
{
   public <T> T getPropertyValue(PropertyKey<T> key) throws PropertyException;
}
