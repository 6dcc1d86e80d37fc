/*
 * Stand-in for the database vendor's oracle.sql.CLOB: a LOB locator whose characters are held in
 * memory. Every holder of the same CLOB object sees its writes. Positions are 1-based.
 */
package oracle.sql;

import java.sql.SQLException;

public class CLOB extends Datum {
   private final StringBuilder text = new StringBuilder();

   public long length() {
      return text.length();
   }

   public String getSubString(long pos, int count) throws SQLException {
      if (pos < 1 || pos > text.length() + 1) throw new SQLException("invalid LOB position: " + pos);
      return text.substring((int) pos - 1, (int) Math.min(text.length(), pos - 1 + count));
   }

   /** Writes the string at pos; a gap past the end is filled with spaces. */
   public int putString(long pos, String s) throws SQLException {
      if (pos < 1) throw new SQLException("invalid LOB position: " + pos);
      while (text.length() < pos - 1) text.append(' ');
      text.replace((int) pos - 1, (int) Math.min(text.length(), pos - 1 + s.length()), s);
      return s.length();
   }

   public void trim(long newLength) throws SQLException {
      if (newLength < 0 || newLength > text.length()) throw new SQLException("invalid LOB length: " + newLength);
      text.setLength((int) newLength);
   }
}
