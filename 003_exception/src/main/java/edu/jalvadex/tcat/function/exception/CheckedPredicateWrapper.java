package edu.jalvadex.tcat.function.exception;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Adapts a test that may throw a checked exception to a {@link Predicate}. Runtime
 * exceptions are rethrown as they are; any other {@link Exception} is converted to
 * a {@link RuntimeException} using the provided {@link Function}.
 */
public interface CheckedPredicateWrapper<InputType, ExceptionType extends Exception> 
{
   boolean test(InputType x) throws ExceptionType;
   
   public static <InputType, ExceptionType extends Exception>
      Predicate<InputType> wrap(CheckedPredicateWrapper<InputType, ExceptionType> call, 
                                Function<ExceptionType, RuntimeException> wrapper)
   {
      return t -> 
      {
         try
         {
            return call.test(t);
         } catch (RuntimeException ex)
         {
            // This catch must come first, or runtime exceptions would be wrapped too.
            throw ex;
         } catch (Exception ex)
         {
            // Only checked exceptions reach here; since test declares only ExceptionType, the
            // unchecked cast assumes that type.
            @SuppressWarnings("unchecked")
            ExceptionType e = (ExceptionType) ex;
            throw wrapper.apply(e);
         }
      };
   }
}
