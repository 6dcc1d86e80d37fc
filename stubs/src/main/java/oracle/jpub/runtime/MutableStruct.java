/*
 * Stand-in for the database vendor's oracle.jpub.runtime.MutableStruct: an object's attributes as
 * Java values, by the SQL type code of each slot.
 */
package oracle.jpub.runtime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.STRUCT;

public class MutableStruct {
   private final Object[] attributes;
   private final int[] sqlTypes;
   private final CustomDatumFactory[] factories;

   /** The arrays are kept, not copied: a factory put into a slot later still applies. */
   public MutableStruct(Object[] attributes, int[] sqlTypes, CustomDatumFactory[] factories) {
      this.attributes = attributes;
      this.sqlTypes = sqlTypes;
      this.factories = factories;
   }

   /** Takes the object's attributes: numbers as Integer (4) or BigDecimal (2), dates as Timestamp (91). */
   public MutableStruct(STRUCT s, int[] sqlTypes, CustomDatumFactory[] factories) {
      this(s.getAttributes().clone(), sqlTypes, factories);
      for (int i = 0; i < attributes.length; i++) {
         Object v = attributes[i];
         if (v instanceof Number && sqlTypes[i] == 4) attributes[i] = ((Number) v).intValue();
         else if (v instanceof Number && sqlTypes[i] == 2) attributes[i] = new BigDecimal(v.toString());
         else if (v instanceof java.util.Date && sqlTypes[i] == 91) attributes[i] = new Timestamp(((java.util.Date) v).getTime());
      }
   }

   /** A nested object becomes its slot's factory object once; later calls return that same object. */
   public Object getAttribute(int index) throws SQLException {
      Object v = attributes[index];
      if (v instanceof STRUCT && factories[index] != null)
         attributes[index] = v = factories[index].create((STRUCT) v, sqlTypes[index]);
      return v;
   }

   public void setAttribute(int index, Object value) {
      attributes[index] = value;
   }

   public Object getOracleAttribute(int index) {
      return attributes[index];
   }

   public void setOracleAttribute(int index, Object value) {
      attributes[index] = value;
   }

   /** A STRUCT of the given type; ORAData attributes become their own STRUCTs. */
   public Datum toDatum(Connection conn, String typeName) throws SQLException {
      Object[] a = attributes.clone();
      for (int i = 0; i < a.length; i++)
         if (a[i] instanceof ORAData) a[i] = ((ORAData) a[i]).toDatum(conn);
      return new STRUCT(typeName, conn, a);
   }
}
