/*
 * Tests how OrdMediaUtil loads BLOB content from files, byte arrays and streams, reads it back,
 * and runs compatibility initialisation on a connection.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.CallableStatement;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.jdbc.OracleConnection;
import oracle.sql.BLOB;

class OrdMediaUtilTest {
   @TempDir
   Path dir;

   /**
    * Random bytes seeded with n, so each length always yields the same content.
    */
   private static byte[] bytes(int n) {
      byte[] b = new byte[n];
      new Random(n).nextBytes(b);
      return b;
   }

   @Test
   void loadsAFileInChunksAndWritesItBack() throws Exception {
      // Exceeding LOAD_MAX_CHUNKSIZE by 70000 bytes forces the load to take more than one chunk.
      byte[] data = bytes(OrdMediaUtil.LOAD_MAX_CHUNKSIZE + 70000);
      Path in = Files.write(dir.resolve("in.bin"), data);
      BLOB blob = new BLOB();
      // The BLOB starts twice as long as the file, so the equality check below also shows that
      // loading removes the old tail.
      blob.putBytes(1, bytes(2 * data.length));
      assertTrue(OrdMediaUtil.loadData(in.toString(), blob));
      assertArrayEquals(data, OrdMediaUtil.getDataInByteArray(blob));
      Path out = dir.resolve("out.bin");
      assertTrue(OrdMediaUtil.getDataInFile(out.toString(), blob));
      assertArrayEquals(data, Files.readAllBytes(out));
   }

   @Test
   void loadsFromAByteArrayAndFromAStream() throws Exception {
      BLOB blob = new BLOB();
      byte[] data = bytes(300000);
      // Loading 300000 bytes over 400000 must likewise leave only the new bytes.
      assertTrue(OrdMediaUtil.loadDataFromByteArray(bytes(400000), blob));
      assertTrue(OrdMediaUtil.loadDataFromByteArray(data, blob));
      assertArrayEquals(data, OrdMediaUtil.getDataInByteArray(blob));
      byte[] streamed = bytes(600000);
      assertTrue(OrdMediaUtil.loadDataFromInputStream(new ByteArrayInputStream(streamed), blob));
      assertArrayEquals(streamed, OrdMediaUtil.getDataInByteArray(blob));
   }

   @Test
   void anEmptyBlobGivesNull() throws Exception {
      BLOB blob = new BLOB();
      // Loading zero bytes leaves a BLOB that reads back as null rather than as an empty array.
      OrdMediaUtil.loadDataFromByteArray(new byte[0], blob);
      assertNull(OrdMediaUtil.getDataInByteArray(blob));
   }

   @Test
   void aMissingInputFileIsRefused() {
      assertThrows(FileNotFoundException.class, () -> OrdMediaUtil.loadData(dir.resolve("none").toString(), new BLOB()));
   }

   @Test
   void compatibilityInitKnowsItsReleaseAndRefusesAnother() throws Exception {
      OracleConnection conn = StandIn.connect();
      OrdMediaUtil.imCompatibilityInit(conn);
      // Once imCompatibilityInit has run, asking for a different release gives a nonzero status
      // and a message that names that release.
      CallableStatement s = conn.prepareCall(" DECLARE  version VARCHAR2(40);  begin    version := '7.3.4' ;  ? := ORDSYS.IM.compatibilityInit(version,?);  end;");
      s.registerOutParameter(1, oracle.jdbc.OracleTypes.NUMBER);
      s.registerOutParameter(2, oracle.jdbc.OracleTypes.VARCHAR);
      s.execute();
      assertNotEquals(0, s.getInt(1));
      assertTrue(s.getString(2).contains("7.3.4"));
   }
}
