/*
 * Tests a map that accepts keys of any class and keeps values reachable after refreshKeys. This
 * includes a key whose hash code changed after the value was stored.
 */
package edu.jalvadex.tcat.properties.maps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import edu.jalvadex.tcat.properties.BasicPropertyKey;
import edu.jalvadex.tcat.properties.PropertyException;
import edu.jalvadex.tcat.properties.PropertyKey;
import edu.jalvadex.tcat.properties.keys.SyntheticPropertyKey;

class UncheckedPropertyMapTest
{
   /**
    * hashCode follows the mutable name, while equals stays Object identity because an interface
    * can't supply it. Renaming therefore changes the hash but not equality.
    */
   static class RenamableKey implements PropertyKey<String>
   {
      String name = "draft";

      @Override
      public String getName()
      {
         return name;
      }

      @Override
      public Class<String> getType()
      {
         return String.class;
      }

      @Override
      public int hashCode()
      {
         return name.hashCode();
      }
   }

   @Test
   void takesAnyKeyAndRefreshKeepsTheValues() throws PropertyException
   {
      PropertyKey<String> title = BasicPropertyKey.create("title", String.class);
      PropertyKey<Integer> pages = SyntheticPropertyKey.createKey("pages", Integer.class);
      UncheckedPropertyMap map = new UncheckedPropertyMap();
      map.setPropertyValue(title, "Keys");
      map.setPropertyValue(pages, 12);
      RenamableKey renamed = new RenamableKey();
      map.setPropertyValue(renamed, "Draft");
      // The value was stored while the hash came from "draft"; after refreshKeys the renamed key
      // is expected to still find it.
      renamed.name = "final";

      map.refreshKeys();

      assertEquals("Keys", map.getPropertyValue(title));
      assertEquals(12, map.remove(pages));
      // A removed key reads as null rather than throwing.
      assertNull(map.getPropertyValue(pages));
      assertEquals("Draft", map.remove(renamed));
      assertNull(map.getPropertyValue(renamed));
   }
}
