/*
 * Walks through a map that accepts only title and pages and refuses author. It then uses a key
 * bound to a private field of Book, which is written with the title read from the map. Last, it
 * wraps a checked parser as a Function whose failure arrives as a RuntimeException.
 */
import edu.jalvadex.tcat.function.exception.CheckedFunctionWrapper;
import edu.jalvadex.tcat.properties.BasicPropertyKey;
import edu.jalvadex.tcat.properties.PropertyDefiner;
import edu.jalvadex.tcat.properties.PropertyKey;
import edu.jalvadex.tcat.properties.UnknownPropertyException;
import edu.jalvadex.tcat.properties.definers.CompositePropertyDefiner;
import edu.jalvadex.tcat.properties.keys.FieldPropertyKey;
import edu.jalvadex.tcat.properties.maps.DefinedPropertyMap;

import java.util.function.Function;

/**
 * Shows typed property keys and maps, and a wrapped call that throws a checked exception.
 */
public class PropertiesExample
{
   static class Book
   {
      private String title = "Untitled";
   }

   public static void main(String[] args) throws Exception
   {
      PropertyKey<String> title = BasicPropertyKey.create("title", String.class);
      PropertyKey<Integer> pages = BasicPropertyKey.create("pages", Integer.class);
      PropertyKey<String> author = BasicPropertyKey.create("author", String.class);

      // author is left out of the definer, so setting it below throws.
      CompositePropertyDefiner definer = new CompositePropertyDefiner(() -> PropertyDefiner.Util.collect(title));
      definer.addPropertyKey(pages);
      DefinedPropertyMap map = new DefinedPropertyMap(definer);

      map.setPropertyValue(title, "A Study of Keys");
      map.setPropertyValue(pages, 212);
      System.out.println("set: " + map);
      System.out.println("read title: " + map.getPropertyValue(title) + ", pages: " + map.getPropertyValue(pages));

      try
      {
         map.setPropertyValue(author, "Anonymous");
      }
      catch (UnknownPropertyException e)
      {
         System.out.println("unknown key: " + e.getMessage());
      }

      Book book = new Book();
      // Built from the existing title key and the field; the read prints "Untitled", and the write
      // then stores "A Study of Keys".
      FieldPropertyKey<String> bookTitle = new FieldPropertyKey<>(title, FieldPropertyKey.getField("title", Book.class));
      System.out.println("field read: " + bookTitle.getPropertyValue(book));
      bookTitle.setPropertyValue(book, map.getPropertyValue(title));
      System.out.println("field after write: " + bookTitle.getPropertyValue(book));

      // RuntimeException::new receives the checked exception and uses it as the cause, which is
      // what the catch prints.
      Function<String, Integer> parse = CheckedFunctionWrapper.wrap(PropertiesExample::parsePages, RuntimeException::new);
      System.out.println("wrapped call: " + parse.apply("300"));
      try
      {
         parse.apply("many");
      }
      catch (RuntimeException e)
      {
         System.out.println("wrapped call failed: " + e.getCause());
      }
   }

   static Integer parsePages(String text) throws Exception
   {
      // Only digits pass, so "many", signs and an empty string are refused. "99999999999" passes,
      // but Integer.valueOf then throws NumberFormatException because it is past the int range.
      if (!text.matches("\\d+"))
         throw new Exception("not a page count: " + text);
      return Integer.valueOf(text);
   }
}
