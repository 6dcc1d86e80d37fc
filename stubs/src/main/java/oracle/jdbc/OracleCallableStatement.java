/* Stand-in for the database vendor's oracle.jdbc.OracleCallableStatement: the OUT getters the library uses beyond JDBC's. */
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement {
   /** The OUT object made into a Java object by the factory. */
   ORAData getORAData(int index, ORADataFactory factory) throws SQLException;

   BLOB getBLOB(int index) throws SQLException;

   CLOB getCLOB(int index) throws SQLException;

   BFILE getBFILE(int index) throws SQLException;
}
