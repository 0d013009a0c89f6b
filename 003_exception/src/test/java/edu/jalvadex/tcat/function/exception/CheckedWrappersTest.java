/*
 * Exercises the four wrappers that turn a lambda throwing a checked exception into a standard
 * consumer, function, int function or predicate. Each wrapper is checked three ways. A normal
 * result passes through. A checked exception is handed to the supplied wrapper function, and that
 * function's result is thrown. A runtime exception escapes as the same object, without the wrapper
 * function being called. Fixed exception instances let assertSame prove that it is the same
 * object.
 */
package edu.jalvadex.tcat.function.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class CheckedWrappersTest
{
   private static final IOException CHECKED = new IOException("checked");
   private static final IllegalStateException UNCHECKED = new IllegalStateException("unchecked");

   /**
    * None of the lambdas throws WrappedException, so seeing it proves the wrapper function ran.
    */
   private static final Function<IOException, RuntimeException> WRAP = WrappedException::new;
   /**
    * Fails the test if it is called; the generic return type of fail lets it stand as the
    * function's result.
    */
   private static final Function<IOException, RuntimeException> NEVER = e -> fail("wrapper reached");

   static class WrappedException extends RuntimeException
   {
      WrappedException(IOException cause)
      {
         super(cause);
      }
   }

   @Test
   void resultPassesThrough()
   {
      List<String> seen = new ArrayList<>();
      CheckedConsumerWrapper.<String, IOException>wrap(seen::add, NEVER).accept("a");
      assertEquals(List.of("a"), seen);
      // "ab" has length 2, and the int function turns 3 into "3".
      assertEquals(2, CheckedFunctionWrapper.<String, Integer, IOException>wrap(String::length, NEVER).apply("ab"));
      assertEquals("3", CheckedIntFunctionWrapper.<String, IOException>wrap(String::valueOf, NEVER).apply(3));
      assertTrue(CheckedPredicateWrapper.<String, IOException>wrap(String::isEmpty, NEVER).test(""));
   }

   @Test
   void checkedExceptionGoesThroughTheWrapper()
   {
      assertWrapped(() -> CheckedConsumerWrapper.<String, IOException>wrap(x -> { throw CHECKED; }, WRAP).accept("a"));
      assertWrapped(() -> CheckedFunctionWrapper.<String, String, IOException>wrap(x -> { throw CHECKED; }, WRAP).apply("a"));
      assertWrapped(() -> CheckedIntFunctionWrapper.<String, IOException>wrap(x -> { throw CHECKED; }, WRAP).apply(1));
      assertWrapped(() -> CheckedPredicateWrapper.<String, IOException>wrap(x -> { throw CHECKED; }, WRAP).test("a"));
   }

   @Test
   void runtimeExceptionEscapesUnchanged()
   {
      assertEscapes(() -> CheckedConsumerWrapper.<String, IOException>wrap(x -> { throw UNCHECKED; }, NEVER).accept("a"));
      assertEscapes(() -> CheckedFunctionWrapper.<String, String, IOException>wrap(x -> { throw UNCHECKED; }, NEVER).apply("a"));
      assertEscapes(() -> CheckedIntFunctionWrapper.<String, IOException>wrap(x -> { throw UNCHECKED; }, NEVER).apply(1));
      assertEscapes(() -> CheckedPredicateWrapper.<String, IOException>wrap(x -> { throw UNCHECKED; }, NEVER).test("a"));
   }

   private static void assertWrapped(Runnable call)
   {
      // assertThrows returns the thrown WrappedException, whose cause must be the very CHECKED
      // instance.
      assertSame(CHECKED, assertThrows(WrappedException.class, call::run).getCause());
   }

   private static void assertEscapes(Runnable call)
   {
      // The escaped exception must be UNCHECKED itself, not a wrapper around it.
      assertSame(UNCHECKED, assertThrows(IllegalStateException.class, call::run));
   }
}
