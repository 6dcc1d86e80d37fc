/* Stand-in for the database vendor's oracle.sql.CustomDatum, the older form of ORAData. */
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatum {
   Datum toDatum(oracle.jdbc.driver.OracleConnection conn) throws SQLException;
}
