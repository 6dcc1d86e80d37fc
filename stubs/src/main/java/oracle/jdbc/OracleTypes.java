/*
 * Stand-in for the database vendor's oracle.jdbc.OracleTypes. The library mixes these with
 * java.sql.Types, so each shares the java.sql.Types value of the same meaning.
 */
package oracle.jdbc;

import java.sql.Types;

public class OracleTypes {
   public static final int STRUCT = Types.STRUCT;
   public static final int RAW = Types.BINARY;
   public static final int BLOB = Types.BLOB;
   public static final int CLOB = Types.CLOB;
   public static final int BFILE = -13;
   public static final int BIT = Types.BIT;
   public static final int INTEGER = Types.INTEGER;
   public static final int NUMBER = Types.NUMERIC;
   public static final int VARBINARY = Types.VARBINARY;
   public static final int VARCHAR = Types.VARCHAR;
   public static final int TIMESTAMP = Types.TIMESTAMP;
}
