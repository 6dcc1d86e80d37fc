/*
 * Part of the in-memory stand-in for the database server (not the real server): a callable
 * statement that records its binds and OUT registrations, has Server run its block, and hands out
 * the OUT values. Objects go in and come out as copies; LOBs are shared by reference.
 */
package ordsys;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

final class Call implements InvocationHandler {
   final Connection connection;
   final String sql;
   private final Map<Integer, Object> in = new HashMap<>();
   private final Set<Integer> registered = new HashSet<>();
   private final Map<Integer, Object> out = new HashMap<>();
   private boolean executed, closed, wasNull;

   private Call(Connection connection, String sql) {
      this.connection = connection;
      this.sql = sql;
   }

   static OracleCallableStatement open(Connection connection, String sql) {
      return (OracleCallableStatement) Proxy.newProxyInstance(Call.class.getClassLoader(),
            new Class<?>[] { OracleCallableStatement.class }, new Call(connection, sql));
   }

   /** The value bound at a position (null for SQL NULL). */
   Object in(int position) {
      return in.get(position);
   }

   void out(int position, Object value) {
      out.put(position, value);
   }

   public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
      String name = m.getName();
      if (closed && !name.equals("close") && !name.equals("isClosed")) throw new SQLException("statement is closed");
      if (name.startsWith("set") && a != null && a.length >= 2 && a[0] instanceof Integer) {
         Object v = name.equals("setNull") ? null : a[1];
         if (v instanceof ORAData) v = ((STRUCT) ((ORAData) v).toDatum(connection)).copy();
         in.put((Integer) a[0], v);
         return null;
      }
      switch (name) {
         case "registerOutParameter":
            registered.add((Integer) a[0]);
            return null;
         case "execute":
            run();
            return false;
         case "executeUpdate":
            run();
            return 0;
         case "wasNull":
            return wasNull;
         case "close":
            closed = true;
            return null;
         case "isClosed":
            return closed;
         case "getORAData": {
            Object v = get(a[0]);
            return ((ORADataFactory) a[1]).create(v == null ? null : ((STRUCT) v).copy(), Types.STRUCT);
         }
         case "getInt":
            return number(a[0]).intValue();
         case "getFloat":
            return number(a[0]).floatValue();
         case "getBoolean":
            return number(a[0]).intValue() != 0;
         case "getString": case "getBytes": case "getBLOB": case "getCLOB": case "getBFILE": case "getTimestamp":
            return get(a[0]);
         default:
            return objectMethod(proxy, m, a);
      }
   }

   /** Runs the block; an IN OUT position the block did not change returns what was bound. */
   private void run() throws SQLException {
      out.clear();
      Server.run(this);
      for (Integer p : registered)
         if (!out.containsKey(p)) out.put(p, in.get(p));
      executed = true;
   }

   private Object get(Object position) throws SQLException {
      if (!executed) throw new SQLException("statement has not been executed");
      if (!registered.contains(position)) throw new SQLException("parameter " + position + " was not registered as OUT");
      Object v = out.get(position);
      wasNull = v == null;
      return v;
   }

   private Number number(Object position) throws SQLException {
      Object v = get(position);
      return v == null ? 0 : (Number) v;
   }

   /** Object's own methods for a proxy; any other method is not one the library calls. */
   static Object objectMethod(Object proxy, Method m, Object[] a) throws SQLException {
      switch (m.getName()) {
         case "equals":
            return proxy == a[0];
         case "hashCode":
            return System.identityHashCode(proxy);
         case "toString":
            return m.getDeclaringClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
         default:
            throw new SQLFeatureNotSupportedException(m.getName() + " is not supported by the stand-in server");
      }
   }
}
