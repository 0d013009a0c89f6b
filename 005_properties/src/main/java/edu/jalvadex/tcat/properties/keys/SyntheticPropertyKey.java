/*
 * A BasicPropertyKey subclass with typed and raw factory methods. It adds no state, so it equals
 * any key with the same name and type.
 */
package edu.jalvadex.tcat.properties.keys;

import edu.jalvadex.tcat.properties.BasicPropertyKey;

public class SyntheticPropertyKey<T> extends BasicPropertyKey<T>
{
   public SyntheticPropertyKey(String name, Class<T> type)
   {
      super(name, type);
   }

   public static <X> SyntheticPropertyKey<X> createKey(String name, Class<X> type)
   {
      return new SyntheticPropertyKey<>(name, type);
   }

   @SuppressWarnings({ "rawtypes", "unchecked" })
   public static BasicPropertyKey create(String name, Class type)
   {
      return createKey(name, type);
   }
}
