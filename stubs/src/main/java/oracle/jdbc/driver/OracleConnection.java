/* Stand-in for the database vendor's older oracle.jdbc.driver.OracleConnection. */
package oracle.jdbc.driver;

public interface OracleConnection extends oracle.jdbc.OracleConnection {
}
