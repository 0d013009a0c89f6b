package edu.jalvadex.tcat.properties.maps;

import edu.jalvadex.tcat.properties.PropertyDefiner;
import edu.jalvadex.tcat.properties.PropertyEvaluationException;
import edu.jalvadex.tcat.properties.PropertyException;
import edu.jalvadex.tcat.properties.PropertyKey;
import edu.jalvadex.tcat.properties.PropertyMap;
import edu.jalvadex.tcat.properties.UnknownPropertyException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

public class DefinedPropertyMap implements PropertyMap
{
   
   /**
    * Log category name, fixed at class load; it does not follow this class's package.
    */
   protected static final Logger logProps = Logger.getLogger("edu.jalvadex.tcat.sim.properties.maps.defined");

   protected final PropertyDefiner definer;
   /** low-level stored values. */ 
   protected final Map<PropertyKey<?>, Object> values = new HashMap<PropertyKey<?>, Object>();
   
   public DefinedPropertyMap(PropertyDefiner pd)
   {
      // A definer is required because every checked access tests key membership against it.
      Objects.requireNonNull(pd);
      this.definer = pd;
   }
   
   public final PropertyDefiner getPropertyDefiner()
   {
      return definer;
   }

   /**
    * Resolves the keys, re-inserting each stored value under the definer's key instance.
    */
   public void resolveKeys()
   {
	   // java doesn't support map transforms, so we need to plow through replacing all the keys one by one.
	   for(PropertyKey<?> k : this.definer.getPropertyKeys()) {
		   // HashMap.put on an existing equal key keeps the old key object, so removing first is
		   // what makes the map hold the definer's key instance. A listed key with no stored value
		   // is skipped, so it stays unset.
		   if (values.containsKey(k))
			   values.put(k, values.remove(k));
	   }
   }
   
   private void checkArgs(PropertyKey<?> key) throws PropertyException
   {

      // A null key is rejected with an unchecked exception, before its type can be read. The other
      // failures are PropertyExceptions.
      if (key == null) {
         throw new IllegalArgumentException("key may not be null");
      }
      
      if (key.getType() == null) throw new PropertyException("key type may not be null", key);
      
      // Membership uses the definer's key equality, so an equal but distinct key instance is
      // accepted.
      if (!definer.getPropertyKeys().contains(key)) throw new UnknownPropertyException("Property " + key + " is not a member of this property map " + this.getClass(), key);
      
      if (values == null) throw new PropertyEvaluationException("Values not initialized", key);
   }

   // low level implementation; depends on safety of raw generic types, unavoidably. 
   public final boolean isValueSet(PropertyKey<?> key) throws PropertyException
   {
      checkArgs(key);
      
      return values.containsKey(key);
   }

   // Here and below, low level implementation; depends on safety of raw generic types, unavoidably. 
   @SuppressWarnings("unchecked")
   @Override
   public final <T> T getPropertyValue(PropertyKey<T> key) throws PropertyException
   {
      checkArgs(key);

      // The cast is erased, so a stored value of the wrong type only fails later, with a
      // ClassCastException at the caller.
      return (T) values.get(key);
   }

   @SuppressWarnings("unchecked")
   public final <T> T getPropertyValueUnchecked(PropertyKey<T> key)
   {
      // This skips checkArgs, so a null or unknown key returns null instead of throwing.
      return (T) values.get(key);
   }

   @Override
   @SuppressWarnings("unchecked")
   public final <T> T setPropertyValue(PropertyKey<T> key, T newValue) throws PropertyException
   {
      checkArgs(key);
      
      return (T)values.put(key, newValue);
   }

   @Override
   @SuppressWarnings("unchecked")
   public final <T> T remove(PropertyKey<T> key) throws PropertyException
   {
      checkArgs(key);
      
      return (T)values.remove(key);
   }

   @Override
   public String toString()
   {
      StringBuilder all = new StringBuilder();
      
      // The stored map takes the Map branch of unwrap. Two entries print as "PropertyMap[{[2]a->1,
      // b->2, }]", with a trailing separator.
      all.append("PropertyMap[").append(unwrap(this.values)).append("]");
      
      return all.toString();
   }

   private StringBuilder unwrap(Object obj)
   {
      StringBuilder sb = new StringBuilder();
      
      if (obj instanceof Object[]) {
         Object[] objs = (Object[])obj;

         sb.append("{[").append(objs.length).append("]");
         
         for(Object o: objs) {
            sb.append(o).append(", ");
         }
         sb.append("}");
      }
      else if (obj instanceof java.util.Collection) {
         java.util.Collection<?> coll = (java.util.Collection<?>)obj;
         
         sb.append("{[").append(coll.size()).append("]");
         
         for(Object o: coll) {
            sb.append(o).append(", ");
         }
         sb.append("}");         
      }
      else if (obj instanceof java.util.Map) {
         java.util.Map<?,?> map = (java.util.Map<?,?>)obj;
         
         sb.append("{[").append(map.size()).append("]");
         
         for(Map.Entry<?, ?> e: map.entrySet()) {
            sb.append(e.getKey()).append("->").append(e.getValue()).append(", ");
         }
         sb.append("}");
         
      } else {
         sb.append(obj);
      }
      return sb;
   }

}
