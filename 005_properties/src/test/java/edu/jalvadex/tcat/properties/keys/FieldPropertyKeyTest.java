/*
 * Tests keys bound to a reflected field. They read and write private fields of a nested class, and
 * can be built from a Field or from a field name and class. They refuse an object of another
 * class, and at construction they refuse a key type that doesn't match the field.
 */
package edu.jalvadex.tcat.properties.keys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import edu.jalvadex.tcat.properties.BasicPropertyKey;
import edu.jalvadex.tcat.properties.PropertyEvaluationException;
import edu.jalvadex.tcat.properties.PropertyException;

class FieldPropertyKeyTest
{
   static class Book
   {
      private String title = "Untitled";
      private int pages = 10;
   }

   @Test
   void readsAndWritesPrivateFields() throws PropertyException
   {
      Book book = new Book();
      FieldPropertyKey<String> title = new FieldPropertyKey<>("title", String.class, FieldPropertyKey.getField("title", Book.class));
      FieldPropertyKey<Integer> pages = new FieldPropertyKey<>("pages", Integer.class, "pages", Book.class);

      // The set returns the field's previous value and writes the field itself, as book.title
      // shows.
      assertEquals("Untitled", title.setPropertyValue(book, "Keys"));
      assertEquals("Keys", book.title);
      assertEquals(10, pages.setPropertyValue(book, 12));
      assertEquals(12, pages.getPropertyValue(book));
   }

   @Test
   void wrongObjectAndMismatchedFieldTypeAreRefused() throws PropertyException
   {
      FieldPropertyKey<String> title = new FieldPropertyKey<>("title", String.class, FieldPropertyKey.getField("title", Book.class));

      assertThrows(PropertyEvaluationException.class, () -> title.getPropertyValue("not a book"));
      // A Long key on the int field fails when it is constructed, not when it is first read.
      assertThrows(IllegalArgumentException.class,
            () -> new FieldPropertyKey<>(BasicPropertyKey.create("pages", Long.class), "pages", Book.class));
   }
}
