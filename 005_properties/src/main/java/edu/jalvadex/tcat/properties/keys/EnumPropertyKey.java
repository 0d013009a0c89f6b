/*
 * Restricts a BasicPropertyKey to enum types. Equality still follows name and type, so it equals a
 * plain key with the same name and enum class.
 */
package edu.jalvadex.tcat.properties.keys;

import edu.jalvadex.tcat.properties.BasicPropertyKey;

/**
 * An PropertyKey representing an enumerated type.
 * See {@link BasicPropertyKey}.
 */
public class EnumPropertyKey<T extends Enum<T>> extends BasicPropertyKey<T>
{
   public EnumPropertyKey(String name, Class<T> type)
   {
      super(name, type);
   }

   public static <X extends Enum<X>> EnumPropertyKey<X> createKey(String name, Class<X> type)
   {
      return new EnumPropertyKey<>(name, type);
   }
}
