/*
 * Stand-in for the database vendor's oracle.sql.BFILE: names a directory and a file on this
 * machine, and reads that file.
 */
package oracle.sql;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;

public class BFILE extends Datum {
   private final String dir;
   private final String name;

   public BFILE(String dir, String name) {
      this.dir = dir;
      this.name = name;
   }

   public String getDirAlias() {
      return dir;
   }

   public String getName() {
      return name;
   }

   public InputStream getBinaryStream() throws SQLException {
      try {
         return Files.newInputStream(Paths.get(dir, name));
      } catch (IOException e) {
         throw new SQLException("cannot open BFILE " + dir + "/" + name + ": " + e, e);
      }
   }
}
