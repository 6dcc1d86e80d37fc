/* Stand-in for the database vendor's oracle.jdbc.OracleConnection; the stand-in server (ordsys.Driver) hands them out. */
package oracle.jdbc;

public interface OracleConnection extends java.sql.Connection {
}
