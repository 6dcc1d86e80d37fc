/* Stand-in for the database vendor's oracle.jdbc.OraclePreparedStatement: the binds the library uses beyond JDBC's. */
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.ORAData;

public interface OraclePreparedStatement extends PreparedStatement {
   /** Binds x.toDatum(connection); null binds SQL NULL. */
   void setORAData(int index, ORAData x) throws SQLException;

   void setBLOB(int index, BLOB x) throws SQLException;

   void setCLOB(int index, CLOB x) throws SQLException;
}
