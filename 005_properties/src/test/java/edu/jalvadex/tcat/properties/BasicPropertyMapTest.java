/*
 * Tests the basic property map. A set returns the previous value, and a copy is unaffected by
 * later removals. Values can be loaded from lists and listed back, and clear empties the map.
 * changeSet reports the keys that differ, and a stored value of the wrong type fails when read.
 */
package edu.jalvadex.tcat.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BasicPropertyMapTest
{
   private final PropertyKey<Integer> a = BasicPropertyKey.create("a", Integer.class);
   private final PropertyKey<Integer> b = BasicPropertyKey.create("b", Integer.class);
   private final PropertyKey<Integer> c = BasicPropertyKey.create("c", Integer.class);

   @Test
   void setGetRemoveAndCopy() throws PropertyException
   {
      BasicPropertyMap map = new BasicPropertyMap();
      // Setting an absent key returns null as the previous value; the next set returns 1.
      assertNull(map.setPropertyValue(a, 1));
      assertEquals(1, map.setPropertyValue(a, 2));
      assertEquals(2, map.getPropertyValue(a));

      BasicPropertyMap copy = new BasicPropertyMap(map);
      assertEquals(2, map.remove(a));
      assertNull(map.getPropertyValue(a));
      assertEquals(2, copy.getPropertyValue(a));
   }

   @Test
   void buildsFromValuesListsThemAndClears() throws PropertyException
   {
      BasicPropertyMap map = new BasicPropertyMap(List.of(BasicPropertyValue.create(a, 1)));
      // Both a and b are listed afterwards, so setPropertyValues adds to what the constructor
      // loaded.
      map.setPropertyValues(List.of(BasicPropertyValue.create(b, 2)));

      // Listing order isn't asserted, so the values are compared as a set of name=value strings.
      Set<String> listed = new HashSet<>();
      for (PropertyValue<?> value : map.toPropertyValues())
         listed.add(value.getKey().getName() + "=" + value.getValue());
      assertEquals(Set.of("a=1", "b=2"), listed);

      map.clear();
      assertEquals(0, map.toPropertyValues().size());
   }

   @Test
   void changeSetHoldsRemovedChangedAndAddedKeys() throws PropertyException
   {
      // Here a is removed, b changes from 2 to 3 and c is added, so all three keys are expected.
      BasicPropertyMap original = new BasicPropertyMap(List.of(BasicPropertyValue.create(a, 1), BasicPropertyValue.create(b, 2)));
      BasicPropertyMap now = new BasicPropertyMap(List.of(BasicPropertyValue.create(b, 3), BasicPropertyValue.create(c, 4)));

      assertEquals(Set.of(a, b, c), new HashSet<>(now.changeSet(original)));
   }

   @Test
   @SuppressWarnings({ "rawtypes", "unchecked" })
   void storedValueOfTheWrongTypeFailsOnRead() throws PropertyException
   {
      BasicPropertyMap map = new BasicPropertyMap();
      // The raw cast stores a String under an Integer key; the set succeeds and only the read
      // throws.
      map.setPropertyValue((PropertyKey)a, "one");

      assertThrows(PropertyException.class, () -> map.getPropertyValue(a));
   }
}
