/*
 * Holds a key and its value in final fields, and is used to move entries into and out of
 * BasicPropertyMap.
 */
package edu.jalvadex.tcat.properties;

public class BasicPropertyValue<T> implements PropertyValue<T>
{
   protected final PropertyKey<T> key;
   protected final T value;

   public BasicPropertyValue(PropertyKey<T> key, T value)
   {
      this.key = key;
      this.value = value;
   }

   /**
    * X is inferred from both arguments, so the value must match the key's type at compile time.
    */
   public static <X> BasicPropertyValue<X> create(PropertyKey<X> k, X v)
   {
      return new BasicPropertyValue<X>(k, v);
   }

   @Override
   public PropertyKey<T> getKey()
   {
      return key;
   }

   @Override
   public T getValue()
   {
      return value;
   }

   @Override
   public String toString()
   {
      return "{" + key + " : " + value + "}";
   }

}
