package edu.jalvadex.tcat.function.exception;

import java.util.function.Function;

/**
 * Adapts a call that may throw a checked exception to a {@link Function}. Runtime
 * exceptions are rethrown as they are; any other {@link Exception} is converted to
 * a {@link RuntimeException} using the provided {@link Function}.
 */
public interface CheckedFunctionWrapper<InputType, ReturnType, ExceptionType extends Exception> 
{
   ReturnType call(InputType x) throws ExceptionType; 
   
   public static <InputType, ReturnType, ExceptionType extends Exception>
      Function<InputType, ReturnType> wrap(CheckedFunctionWrapper<InputType, ReturnType, ExceptionType> call, 
                                           Function<ExceptionType, RuntimeException> wrapper)
   {
      return t -> 
      {
         // Errors are not caught and propagate unchanged.
         try
         {
            return call.call(t);
         } catch (RuntimeException ex)
         {
            // Must precede the Exception catch; otherwise unchecked exceptions would also be
            // converted by wrapper.
            throw ex;
         } catch (Exception ex)
         {
            @SuppressWarnings("unchecked")
            ExceptionType e = (ExceptionType)ex;
            // A null result from wrapper makes throw raise NullPointerException.
            throw wrapper.apply(e);
         }
      };
   }
}
