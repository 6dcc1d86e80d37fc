/* Stand-in for the database vendor's oracle.sql.ORAData: a Java object that turns into a SQL value. */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public interface ORAData {
   Datum toDatum(Connection conn) throws SQLException;
}
