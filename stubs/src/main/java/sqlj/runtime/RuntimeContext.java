/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.RuntimeContext. Only code running inside the
 * database server has a default connection; this client-side runtime has none.
 */
package sqlj.runtime;

import java.sql.Connection;

public class RuntimeContext {
   private static final RuntimeContext RUNTIME = new RuntimeContext();

   public static RuntimeContext getRuntime() {
      return RUNTIME;
   }

   public Connection getDefaultConnection() {
      return null;
   }
}
