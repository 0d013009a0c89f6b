package edu.jalvadex.tcat.properties.maps;

import edu.jalvadex.tcat.properties.PropertyEvaluationException;
import edu.jalvadex.tcat.properties.PropertyException;
import edu.jalvadex.tcat.properties.PropertyKey;
import edu.jalvadex.tcat.properties.PropertyMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UncheckedPropertyMap implements PropertyMap, Cloneable {
   private final Map<PropertyKey<?>, Object> values = new HashMap<PropertyKey<?>, Object>();
   
   /**
    * Re-inserts every stored key with its value, so that entries are placed
    * according to the keys' current hash codes.
    */
   public void refreshKeys()
   {
      // copy the entries, since a key whose hash code changed is no longer found by get or remove
      Map<PropertyKey<?>, Object> copy = new HashMap<PropertyKey<?>, Object>(values);
      values.clear();
      values.putAll(copy);
   }
   
   protected Set<? extends PropertyKey<?>> getPropertyKeys()
   {
      // Returns the live key set, so changes to the map show through it.
      return values.keySet();
   }

   /**
    * There is no membership check, so any non-null key with a type is accepted. Only
    * setPropertyValue calls this.
    */
   private void checkArgs(PropertyKey<?> key) throws PropertyException
   {

      if (key == null) {
         throw new IllegalArgumentException("key may not be null");
      }
      
      if (key.getType() == null) {
         throw new PropertyException("key type may not be null", key);
      }
           
      if (values == null) {
         throw new PropertyEvaluationException("Values not initialized", key);
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public final <T> T getPropertyValue(PropertyKey<T> key)
   {
      // No argument check here, so a null or never-set key simply returns null.
      return (T) values.get(key);
   }

   @SuppressWarnings("unchecked")
   @Override
   public final <T> T setPropertyValue(PropertyKey<T> key, T newValue) throws PropertyException
   {
      checkArgs(key);
      
      return (T)values.put(key, newValue);
   }

   @SuppressWarnings("unchecked")
   @Override
   public final <T> T remove(PropertyKey<T> key)
   {
      // Unchecked like get: removing an absent key returns null, and the cast is erased.
      return (T)values.remove(key);
   }



}
