/*
 * Stand-in for the database vendor's oracle.sql.STRUCT: an object value held in memory, with its
 * SQL type name, its attributes (Java values, LOBs and nested STRUCTs) and the connection it came
 * from.
 */
package oracle.sql;

import java.sql.Connection;

public class STRUCT extends Datum {
   private final String typeName;
   private final Connection conn;
   private final Object[] attributes;

   public STRUCT(String typeName, Connection conn, Object[] attributes) {
      this.typeName = typeName;
      this.conn = conn;
      this.attributes = attributes;
   }

   public String getSQLTypeName() {
      return typeName;
   }

   public Connection getConnection() {
      return conn;
   }

   /** The attributes themselves, not a copy. */
   public Object[] getAttributes() {
      return attributes;
   }

   /** A copy of this value: nested objects are copied, LOB locators are shared. */
   public STRUCT copy() {
      Object[] a = attributes.clone();
      for (int i = 0; i < a.length; i++)
         if (a[i] instanceof STRUCT) a[i] = ((STRUCT) a[i]).copy();
      return new STRUCT(typeName, conn, a);
   }
}
