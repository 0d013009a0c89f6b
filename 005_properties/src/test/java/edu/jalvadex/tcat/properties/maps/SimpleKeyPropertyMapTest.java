/*
 * Tests a map that keys values by name alone, so two keys of one name share a slot. It also checks
 * that maps are equal by contents.
 */
package edu.jalvadex.tcat.properties.maps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import edu.jalvadex.tcat.properties.BasicPropertyKey;
import edu.jalvadex.tcat.properties.PropertyException;
import edu.jalvadex.tcat.properties.PropertyKey;

class SimpleKeyPropertyMapTest
{
   private final PropertyKey<String> text = BasicPropertyKey.create("size", String.class);
   /**
    * Both keys are named "size" but differ in type.
    */
   private final PropertyKey<Integer> number = BasicPropertyKey.create("size", Integer.class);

   @Test
   void keysOfOneNameShareASlotAndTheOtherTypeIsRefused() throws PropertyException
   {
      SimpleKeyPropertyMap map = new SimpleKeyPropertyMap();
      map.setPropertyValue(number, 3);

      assertThrows(PropertyException.class, () -> map.getPropertyValue(text));
      // This set throws, yet the following remove returns "large", so the test expects the new
      // value to be in the slot after the throw.
      assertThrows(PropertyException.class, () -> map.setPropertyValue(text, "large"));
      assertEquals("large", map.remove(text));
   }

   @Test
   void mapsWithEqualContentsAreEqual() throws PropertyException
   {
      SimpleKeyPropertyMap map = new SimpleKeyPropertyMap();
      map.setPropertyValue(number, 3);
      SimpleKeyPropertyMap copy = new SimpleKeyPropertyMap(map);

      assertEquals(map, copy);
      assertEquals(map.hashCode(), copy.hashCode());
      // Changing only the copy makes the maps unequal, so the copy doesn't share the original's
      // storage.
      copy.setPropertyValue(number, 4);
      assertNotEquals(map, copy);
   }
}
