package edu.jalvadex.tcat.function.exception;

import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * Adapts a call that may throw a checked exception to an {@link IntFunction}. Runtime
 * exceptions are rethrown as they are; any other {@link Exception} is converted to
 * a {@link RuntimeException} using the provided {@link Function}.
 */
public interface CheckedIntFunctionWrapper<ReturnType, ExceptionType extends Exception> 
{
   ReturnType call(int x) throws ExceptionType; 
   
   public static <ReturnType, ExceptionType extends Exception>
      IntFunction<ReturnType> wrap(CheckedIntFunctionWrapper<ReturnType, ExceptionType> call, 
                                   Function<ExceptionType, RuntimeException> wrapper)
   {
      // t is the primitive int, so no boxing occurs before call.
      return t -> 
      {
         try
         {
            return call.call(t);
         } catch (RuntimeException ex)
         {
            // Listed before the Exception catch so runtime exceptions bypass wrapper.
            throw ex;
         } catch (Exception ex)
         {
            // The cast is erased at runtime, so it cannot throw ClassCastException.
            @SuppressWarnings("unchecked")
            ExceptionType e = (ExceptionType)ex;
            throw wrapper.apply(e);
         }
      };
   }
}
