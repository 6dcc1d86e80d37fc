/*
 * Stand-in for the database vendor's oracle.sql.BLOB: a LOB locator whose bytes are held in
 * memory. Every holder of the same BLOB object sees its writes. Positions are 1-based.
 */
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Arrays;

public class BLOB extends Datum {
   private byte[] data = new byte[0];
   private int length;

   public long length() {
      return length;
   }

   /** A stream over the bytes as they are now. */
   public InputStream getBinaryStream() {
      return new ByteArrayInputStream(data, 0, length);
   }

   public byte[] getBytes(long pos, int count) throws SQLException {
      check(pos);
      int from = (int) pos - 1;
      return Arrays.copyOfRange(data, from, from + Math.max(0, Math.min(count, length - from)));
   }

   /** Writes the bytes at pos, growing the LOB as needed; a gap past the end is zero-filled. */
   public int putBytes(long pos, byte[] bytes) throws SQLException {
      if (pos < 1) throw new SQLException("invalid LOB position: " + pos);
      int end = (int) pos - 1 + bytes.length;
      if (end > data.length) data = Arrays.copyOf(data, Math.max(end, 2 * data.length));
      if (pos - 1 > length) Arrays.fill(data, length, (int) pos - 1, (byte) 0);
      System.arraycopy(bytes, 0, data, (int) pos - 1, bytes.length);
      length = Math.max(length, end);
      return bytes.length;
   }

   public void trim(long newLength) throws SQLException {
      if (newLength < 0 || newLength > length) throw new SQLException("invalid LOB length: " + newLength);
      length = (int) newLength;
   }

   private void check(long pos) throws SQLException {
      if (pos < 1 || pos > length + 1) throw new SQLException("invalid LOB position: " + pos);
   }
}
