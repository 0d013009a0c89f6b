/*
 * Tests a map that accepts only the keys its definer lists. The definer here combines title, which
 * comes from a supplier, with pages, which is added afterwards; author is never defined.
 */
package edu.jalvadex.tcat.properties.maps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import edu.jalvadex.tcat.properties.BasicPropertyKey;
import edu.jalvadex.tcat.properties.PropertyDefiner;
import edu.jalvadex.tcat.properties.PropertyException;
import edu.jalvadex.tcat.properties.PropertyKey;
import edu.jalvadex.tcat.properties.UnknownPropertyException;
import edu.jalvadex.tcat.properties.definers.CompositePropertyDefiner;

class DefinedPropertyMapTest
{
   private final PropertyKey<String> title = BasicPropertyKey.create("title", String.class);
   private final PropertyKey<Integer> pages = BasicPropertyKey.create("pages", Integer.class);
   private final PropertyKey<String> author = BasicPropertyKey.create("author", String.class);

   /**
    * A fresh map for each test keeps set values from carrying over.
    */
   private DefinedPropertyMap newMap()
   {
      // Both sources count as defined, as setting title and pages shows.
      CompositePropertyDefiner definer = new CompositePropertyDefiner(() -> PropertyDefiner.Util.collect(title));
      definer.addPropertyKey(pages);
      return new DefinedPropertyMap(definer);
   }

   @Test
   void listedKeysAreSetAndRead() throws PropertyException
   {
      DefinedPropertyMap map = newMap();
      map.setPropertyValue(title, "Keys");

      assertEquals("Keys", map.getPropertyValue(title));
      // isValueSet tells a defined but unset key, pages, apart from a set one.
      assertTrue(map.isValueSet(title));
      assertFalse(map.isValueSet(pages));
      map.setPropertyValue(pages, 12);
      // remove returns the removed 12 and leaves pages unset again.
      assertEquals(12, map.remove(pages));
      assertFalse(map.isValueSet(pages));
   }

   @Test
   void unknownAndNullKeysAreRefused()
   {
      DefinedPropertyMap map = newMap();

      // author is a valid key but not a defined one, so setting and reading it both throw
      // UnknownPropertyException. A null key throws IllegalArgumentException instead.
      assertThrows(UnknownPropertyException.class, () -> map.setPropertyValue(author, "Anonymous"));
      assertThrows(UnknownPropertyException.class, () -> map.getPropertyValue(author));
      assertThrows(IllegalArgumentException.class, () -> map.getPropertyValue(null));
   }
}
