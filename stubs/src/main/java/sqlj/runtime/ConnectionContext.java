/* Stand-in for the SQLJ runtime's sqlj.runtime.ConnectionContext: a connection and its execution context. */
package sqlj.runtime;

import java.sql.Connection;

public interface ConnectionContext {
   Connection getConnection();

   ExecutionContext getExecutionContext();
}
