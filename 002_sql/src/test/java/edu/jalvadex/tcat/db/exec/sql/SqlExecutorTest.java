/*
 * Checks that a task's two-argument execute returns the one-argument lambda's result, "done", even
 * when the connection is null.
 */
package edu.jalvadex.tcat.db.exec.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import org.junit.jupiter.api.Test;

class SqlExecutorTest
{
   @Test
   void contextExecuteDelegatesAndIgnoresTheContext() throws Exception
   {
      SqlExecutor.ExecutorTask<String> task = connection -> "done";
      // Any call into the context fails the test.
      SqlExecutor.ExecutionContext context = () -> fail("the default must not read the context");

      assertEquals("done", task.execute(null, context));
   }
}
