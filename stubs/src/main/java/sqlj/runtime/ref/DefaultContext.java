/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.DefaultContext: the context on the runtime's
 * default connection, or null where there is none (always, on this client side).
 */
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;

public class DefaultContext extends ConnectionContextImpl {
   private static final ProfileGroup PROFILES = new ProfileGroup();

   private DefaultContext(Connection connection) throws SQLException {
      super(PROFILES, connection);
   }

   public static DefaultContext getDefaultContext() throws SQLException {
      Connection c = RuntimeContext.getRuntime().getDefaultConnection();
      return c == null ? null : new DefaultContext(c);
   }
}
