/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ExecutionContext. Its OracleContext prepares each
 * call on the context's connection, then executes and closes the statement it handed out.
 */
package sqlj.runtime;

import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;

public class ExecutionContext {
   private final OracleContext oracleContext = new OracleContext();

   public OracleContext getOracleContext() {
      return oracleContext;
   }

   public static OracleContext raiseNullExecCtx() throws SQLException {
      throw new SQLException("null execution context");
   }

   public static class OracleContext {
      private OracleCallableStatement statement;

      /** A new statement for every call, so isNew() is always true; the key is not used. */
      public OracleCallableStatement prepareOracleCall(ConnectionContext ctx, String key, String sql) throws SQLException {
         statement = (OracleCallableStatement) ctx.getConnection().prepareCall(sql);
         return statement;
      }

      public boolean isNew() {
         return true;
      }

      public int oracleExecuteUpdate() throws SQLException {
         return statement.executeUpdate();
      }

      public void oracleClose() throws SQLException {
         if (statement != null) statement.close();
         statement = null;
      }
   }
}
