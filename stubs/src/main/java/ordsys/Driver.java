/*
 * Stand-in for the database server (not the vendor's driver or server): a java.sql.Driver for
 * jdbc:oracle: URLs whose connections run, in memory, the ORDSYS PL/SQL blocks that oracle.ord.im
 * sends (see Server). It keeps no tables, listens on nothing and takes any user and password.
 */
package ordsys;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class Driver implements java.sql.Driver {
   static {
      try {
         DriverManager.registerDriver(new Driver());
      } catch (SQLException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   public Connection connect(String url, Properties info) {
      if (!acceptsURL(url)) return null;
      return (Connection) Proxy.newProxyInstance(Driver.class.getClassLoader(),
            new Class<?>[] { oracle.jdbc.driver.OracleConnection.class }, new Session());
   }

   public boolean acceptsURL(String url) {
      return url != null && url.startsWith("jdbc:oracle:");
   }

   public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
      return new DriverPropertyInfo[0];
   }

   public int getMajorVersion() {
      return 1;
   }

   public int getMinorVersion() {
      return 0;
   }

   public boolean jdbcCompliant() {
      return false;
   }

   public Logger getParentLogger() throws SQLFeatureNotSupportedException {
      throw new SQLFeatureNotSupportedException("getParentLogger");
   }

   /** A connection: it prepares calls until it is closed. */
   private static final class Session implements InvocationHandler {
      private boolean closed;

      public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
         switch (m.getName()) {
            case "prepareCall":
               if (closed) throw new SQLException("connection is closed");
               return Call.open((Connection) proxy, (String) a[0]);
            case "setAutoCommit": // no transactions: every call takes effect at once
               return null;
            case "close":
               closed = true;
               return null;
            case "isClosed":
               return closed;
            default:
               return Call.objectMethod(proxy, m, a);
         }
      }
   }
}
