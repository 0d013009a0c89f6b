/*
 * Stores property values in a HashMap keyed by PropertyKey, and checks values against the key's
 * Class in three places: when a value is read, when a previous value is returned on write, and
 * when a raw value is stored. Values come in one at a time, from PropertyValue collections, or by
 * copying another map, and go out as PropertyValue lists. changeSet compares two maps to find the
 * keys that were removed or whose values differ. Null values may be stored, and a stored null
 * reads the same as an absent key.
 */
package edu.jalvadex.tcat.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BasicPropertyMap  implements PropertyMap
{
   protected final Map<PropertyKey<?>, Object> properties;

   public BasicPropertyMap()
   {
      properties = new HashMap<>();
   }
   public BasicPropertyMap(BasicPropertyMap other)
   {
      Objects.requireNonNull(other);
      properties = new HashMap<>();
      // in effect a shallow copy
      properties.putAll(other.properties);
   }

   public BasicPropertyMap(Collection<? extends PropertyValue<?>> propValues)
   {
      Objects.requireNonNull(propValues);
      properties = new HashMap<>();

      for(PropertyValue<?> prop : propValues)
      {
         properties.put(prop.getKey(), prop.getValue());
      }
   }

   /**
    * Collects the keys that are in original but gone from this map, then the keys whose entry here
    * is new or differs in value, with entries compared by equals on key and value. For original
    * {a=1,b=2} and this {a=1,b=3,c=4}, no key was removed and diff keeps b and c, giving {b,c}.
    * With no original, every key here counts as changed.
    */
   public Collection<? extends PropertyKey<?>> changeSet(BasicPropertyMap original)
   {
      if (original == null)
      {
         return Collections.unmodifiableCollection(properties.keySet());
      }
      Collection<PropertyKey<?>> changeSet = new HashSet<>(original.properties.keySet());
      changeSet.removeAll(properties.keySet());

      Map<PropertyKey<?>, Object> diff = new HashMap<>(properties);
      diff.entrySet().removeAll(original.properties.entrySet());
      changeSet.addAll(diff.keySet());

      return changeSet;
   }

   /**
    * A missing key and a stored null both give null; only a non-null value of the wrong class
    * throws.
    */
   @Override
   public <T> T getPropertyValue(PropertyKey<T> k) throws PropertyException
   {
      Object object = properties.get(k);
      if (object != null && !k.getType().isInstance(object))
      {
         throw new PropertyException("Invalid type, "
               + object.getClass().getCanonicalName()
               + ", for key, " + k.getName()
               + ". Expecting " + k.getType().getCanonicalName());
      }
      return (T)object;
   }

   @Override
   public <T> T setPropertyValue(PropertyKey<T> k, T value) throws PropertyException
   {
      Object oldValue = properties.put(k, value);
      if (oldValue != null && !k.getType().isInstance(oldValue))
      {
         throw new PropertyException("Previous value has invalid type, "
               + oldValue.getClass().getCanonicalName()
               + ", for key, " + k.getName()
               + ". Expecting " + k.getType().getCanonicalName());

      }
      return (T)oldValue;
   }

   public void setPropertyValues(Collection<? extends PropertyValue<?>> values) throws PropertyException
   {
      if (values != null)
      {
         for (PropertyValue<?> val : values)
         {
            setPropertyValue(val);
         }
      }
   }

   /**
    * A null PropertyValue is skipped here, and setPropertyValues skips a null collection.
    */
   public <T> void setPropertyValue(PropertyValue<T> value) throws PropertyException
   {
      if (value != null)
      {
         setPropertyValue(value.getKey(), value.getValue());
      }
   }

   /**
    * The key and value are untyped here, so the type is checked before the put, and a mismatched
    * value leaves the map unchanged.
    */
   protected void setPropertyValueRaw(PropertyKey<?> k, Object  value) throws PropertyException
   {
      if (value != null && !k.getType().isInstance(value))
      {
         throw new PropertyException("Value has invalid type, "
               + value.getClass().getCanonicalName()
               + ", for key, " + k.getName()
               + ". Expecting " + k.getType().getCanonicalName());
      }

      // ensure null values are possible
      properties.put(k, value);
   }

   /**
    * Reading first means that a value of the wrong type throws while the entry stays in place.
    */
   @Override
   public <T> T remove(PropertyKey<T> key) throws PropertyException
   {
      T obj = getPropertyValue(key);
      properties.remove(key);
      return obj;
   }

   /**
    * Builds a new list on each call, in HashMap iteration order, so later changes to the map do
    * not show in it.
    */
   public Collection<? extends PropertyValue<?>> toPropertyValues()
   {
      List<PropertyValue<?>> values = new ArrayList<>();
      for(Map.Entry<PropertyKey<?>, Object> entry : properties.entrySet())
      {
         values.add(new BasicPropertyValue(entry.getKey(), entry.getValue()));
      }
      return values;
   }

    public void clear()
    {
        properties.clear();
    }

  @Override
  public String toString()
  {
     return "BasicPropertyMap[" + unwrap(properties) + "]";
  }

  /**
   * Formats arrays, collections and maps as {[size]item, ...}. toString passes the map, so one
   * BasicPropertyKey a holding 1 prints as BasicPropertyMap[{[1]a->1, }].
   */
  private StringBuilder unwrap(Object obj)
  {
     StringBuilder sb = new StringBuilder();
     if (obj instanceof Object[])
     {
        Object[] objs = (Object[])obj;
        sb.append("{[").append(objs.length).append("]");
        for(Object o : objs)
           sb.append(o).append(", ");
        sb.append("}");
        return sb;
     }
     if (obj instanceof Collection)
     {
        Collection<?> coll = (Collection<?>)obj;
        sb.append("{[").append(coll.size()).append("]");
        for(Object o : coll)
           sb.append(o).append(", ");
        sb.append("}");
        return sb;
     }
     if (obj instanceof Map)
     {
        Map<?,?> map = (Map<?,?>)obj;
        sb.append("{[").append(map.size()).append("]");
        for(Map.Entry<?,?> e : map.entrySet())
           sb.append(e.getKey()).append("->").append(e.getValue()).append(", ");
        sb.append("}");
        return sb;
     }

     sb.append(obj);
     return sb;
  }
}
