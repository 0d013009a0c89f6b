/*
 * Stores property values in a sorted map keyed by each key's name, so keys with equal names share
 * one entry whatever their declared types. Reads, writes and removals check the stored value
 * against the key's type and throw PropertyException on a mismatch. The copy constructor starts
 * from the other map's name-to-value entries.
 */
package edu.jalvadex.tcat.properties.maps;

import edu.jalvadex.tcat.properties.PropertyException;
import edu.jalvadex.tcat.properties.PropertyKey;
import edu.jalvadex.tcat.properties.PropertyMap;

import java.util.Objects;
import java.util.TreeMap;

/**
 * 
 * This implementation provides a {@link PropertyMap} using keys
 * that are simply uniquely identified by name.  Values are stored and 
 * looked up by the key's name and checked against the key's type.
 *
 */
public class SimpleKeyPropertyMap implements PropertyMap
{
   
   
   protected TreeMap<String, Object> properties;
   
   public SimpleKeyPropertyMap()
   {
      this.properties = new TreeMap<String, Object>();
   }
   
   public SimpleKeyPropertyMap(SimpleKeyPropertyMap map)
   {
      Objects.requireNonNull(map);
      // The TreeMap copy holds the same value objects, so mutable values are shared between both
      // maps.
      this.properties = new TreeMap<String, Object>(map.properties);
   }

   @Override
   public<T> T getPropertyValue(PropertyKey<T> k) throws PropertyException
   {
      Object object = properties.get(k.getName());
      
      if (object != null)
      {
         if (!k.getType().isInstance(object))
         {
            throw new PropertyException("Invalid type, " + object.getClass().getCanonicalName() + ", for key, " + k.getName() + ". Expecting " + k.getType().getCanonicalName());
         }
      } 
      
      // Class.cast returns null for null, so an unset name yields null rather than an exception.
      return k.getType().cast(object);
      
   }

   @Override
   public <T> T setPropertyValue(PropertyKey<T> k, T value) throws PropertyException
   {
      // The put happens before the type check, so when the old value has the wrong type the new
      // value is already stored as the exception is thrown.
      Object oldValue = properties.put(k.getName(), value);
      
      if (oldValue != null)
      {
         if (!k.getType().isInstance(oldValue))
         {
            throw new PropertyException("Previous value has invalid type, " + oldValue.getClass().getCanonicalName() + ", for key, " + k.getName() + ". Expecting " + k.getType().getCanonicalName());
         }
      } 
      
      return k.getType().cast(oldValue);
      
   }
   
   /**
    * Validates before storing, so a mismatched value leaves the map unchanged; null always passes.
    */
   protected void setPropertyValueRaw(PropertyKey<?> k, Object value) throws PropertyException
   {
      if (value != null)
      {
         if (!k.getType().isInstance(value))
         {
            throw new PropertyException("Value has invalid type, " + value.getClass().getCanonicalName() + ", for key, " + k.getName() + ". Expecting " + k.getType().getCanonicalName());
         }
      } 
      
      properties.put(k.getName(), value);
      
   }
   
   @Override
   public <T> T remove(PropertyKey<T> key)
         throws PropertyException
   {
      // Reading first means a wrongly typed stored value throws here and its entry is not removed.
      T obj = this.getPropertyValue(key);
      properties.remove(key.getName());
      
      return obj;
   }
   
   @Override
   public String toString()
   {
      return properties.toString();
   }

   @Override
   public int hashCode()
   {
      return properties.hashCode();
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj instanceof SimpleKeyPropertyMap)
      {
         SimpleKeyPropertyMap other = (SimpleKeyPropertyMap)obj;
         // Only names and values are compared, so key types play no part in equality.
         return this.properties.equals(other.properties);
      } else
         return super.equals(obj);
   }

   
}
