/*
 * Combines several PropertyDefiner instances into one, merging their keys in the order the
 * definers were added.
 */
package edu.jalvadex.tcat.properties.definers;

import edu.jalvadex.tcat.properties.PropertyDefiner;
import edu.jalvadex.tcat.properties.PropertyKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CompositePropertyDefiner implements PropertyDefiner
{
   protected final List<PropertyDefiner> defs;

   public CompositePropertyDefiner()
   {
      defs = new ArrayList<>();
   }

   /**
    * Rejects a null definer and names its index, whereas addDefiner quietly skips a null.
    */
   public CompositePropertyDefiner(PropertyDefiner ... pds)
   {
      defs = new ArrayList<>();
      for(int i = 0; i < pds.length; i++)
      {
         PropertyDefiner pd = pds[i];
         if (pd == null)
            throw new IllegalArgumentException("Property definer ["+i+"] is null");
         defs.add(pd);
      }
   }

   public void addDefiner(PropertyDefiner def)
   {
      if (def != null)
         defs.add(def);
   }

   /**
    * Builds a new set on each call and drops equal keys from later definers, so {x,y} followed by
    * {y,z} yields {x,y,z}.
    */
   @Override
   public Set<? extends PropertyKey<?>> getPropertyKeys()
   {
      if (defs.isEmpty())
         return Collections.emptySet();
      Set<PropertyKey<?>> keys = new LinkedHashSet<>();
      for(PropertyDefiner def : defs)
         keys.addAll(def.getPropertyKeys());
      return keys;
   }

   /**
    * Wraps the given keys in an anonymous definer that collects the captured array each time its
    * keys are asked for.
    */
   public void addPropertyKey(final PropertyKey<?> ... key)
   {
      defs.add(new PropertyDefiner()
      {
         @Override
         public Set<? extends PropertyKey<?>> getPropertyKeys()
         {
            return PropertyDefiner.Util.collect(key);
         }
      });
   }

}
