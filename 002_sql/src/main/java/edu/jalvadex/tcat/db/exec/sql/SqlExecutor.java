package edu.jalvadex.tcat.db.exec.sql;

import java.sql.Connection;
import java.util.concurrent.CompletableFuture;

public interface SqlExecutor
{
   /**
    * Execution context that is passed into an (optionally) long running task
    */
   public interface ExecutionContext
   {
      /**
       * 
       * @return <code>true</code> if the task has been cancelled.
       *       If this operation returns true, the task should shut down
       *       as soon as possible.
       */
      public boolean isCancelled();
   }
   
   /**
    * Work run against a database connection; T is the result type of the future that submit
    * returns.
    */
   public interface ExecutorTask<T>
   {
      /**
       * Performs the work of this task using the supplied database connection.
       */
      public T execute(Connection connection) throws Exception;
      
      /**
       * The default ignores the context, so a task observes cancellation only by overriding this
       * method and polling isCancelled().
       */
      public default T execute(Connection connection, ExecutionContext context) throws Exception
      {
         return execute(connection);
      }
   }

   /**
    * Executes the requested task asyncronously and returns a future to the result.
    */
   public <X> CompletableFuture<X> submit(ExecutorTask<X> task);
}
