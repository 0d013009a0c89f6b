package edu.jalvadex.tcat.function.exception;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Adapts a call that may throw a checked exception to a {@link Consumer}. Runtime
 * exceptions are rethrown as they are; any other {@link Exception} is converted to
 * a {@link RuntimeException} using the provided {@link Function}.
 */
public interface CheckedConsumerWrapper<InputType, ExceptionType extends Exception>
{
   void call(InputType x) throws ExceptionType;
   
   public static <InputType, ExceptionType extends Exception>
      Consumer<InputType> wrap(CheckedConsumerWrapper<InputType, ExceptionType> call, 
                               Function<ExceptionType, RuntimeException> wrapper)
   {
      return t ->
      {
         try
         {
            call.call(t);
         } catch (RuntimeException ex)
         {
            // Kept ahead of the Exception catch so runtime exceptions escape unchanged instead of
            // reaching wrapper.
            throw ex;
         } catch (Exception ex)
         {
            // call declares only ExceptionType, so any other checked exception lands here; the
            // erased cast cannot fail.
            @SuppressWarnings("unchecked")
            ExceptionType e = (ExceptionType)ex;
            throw wrapper.apply(e);
         }
      };
   }
}
