/*
 * Supplies a set of property keys. Util.collect builds such a set from varargs, keeping the
 * argument order, collapsing equal keys and returning an unmodifiable view.
 */
package edu.jalvadex.tcat.properties;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public interface PropertyDefiner
{
   public Set<? extends PropertyKey<?>> getPropertyKeys();

   public static final class Util
   {
      private Util(){}

      public static Set<? extends PropertyKey<?>> collect(PropertyKey<?> ... keys)
      {
         final HashSet<PropertyKey<?>> keySet = new LinkedHashSet<>();
         for(PropertyKey<?> k : keys)
         {
            keySet.add(k);
         }
         return Collections.unmodifiableSet(keySet);
      }
   }
}
