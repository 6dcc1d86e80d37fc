/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.ConnectionContextImpl: holds a JDBC connection
 * (given, taken from another context, or opened through DriverManager) and one execution context.
 */
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;

public class ConnectionContextImpl implements ConnectionContext {
   private final Connection connection;
   private final ExecutionContext executionContext = new ExecutionContext();

   protected ConnectionContextImpl(ProfileGroup profiles, String url, String user, String password, boolean autoCommit) throws SQLException {
      this(profiles, DriverManager.getConnection(url, user, password));
      connection.setAutoCommit(autoCommit);
   }

   protected ConnectionContextImpl(ProfileGroup profiles, String url, Properties info, boolean autoCommit) throws SQLException {
      this(profiles, DriverManager.getConnection(url, info));
      connection.setAutoCommit(autoCommit);
   }

   protected ConnectionContextImpl(ProfileGroup profiles, String url, boolean autoCommit) throws SQLException {
      this(profiles, DriverManager.getConnection(url));
      connection.setAutoCommit(autoCommit);
   }

   /**
    * The profile group is ignored in this stub, which keeps no connected profiles, unlike the SQLJ
    * runtime, which keeps the group so it can look up connected profiles by key.
    */
   protected ConnectionContextImpl(ProfileGroup profiles, Connection connection) throws SQLException {
      if (connection == null) throw new SQLException("null connection");
      this.connection = connection;
   }

   protected ConnectionContextImpl(ProfileGroup profiles, ConnectionContext other) throws SQLException {
      this(profiles, connectionOf(other));
   }

   private static Connection connectionOf(ConnectionContext other) throws SQLException {
      if (other == null) throw new SQLException("null connection context");
      return other.getConnection();
   }

   public Connection getConnection() {
      return connection;
   }

   public ExecutionContext getExecutionContext() {
      return executionContext;
   }
}
