/*
 * Covers OrdImage on a 200 by 150 PNG: loading, property extraction and checking, processing in
 * place and into a copy, copying, FILE import and export, and foreign image descriptions. It also
 * checks content deletion, update time and error reporting. The connection is kept so tests can
 * create further ORDImage objects.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.jdbc.OracleConnection;

class OrdImageTest {
   @TempDir
   Path dir;
   OracleConnection conn;
   OrdImage img;
   byte[] png;

   @BeforeEach
   void setUp() throws Exception {
      conn = StandIn.connect();
      img = StandIn.init(conn, "ORDImage", OrdImage.getORADataFactory());
      png = StandIn.image(200, 150, Color.RED, Color.BLUE, "png");
   }

   @Test
   void loadsAnImageAndSetsItsProperties() throws Exception {
      // Files.write returns the path, so the file is written and loaded in one step.
      assertTrue(img.loadDataFromFile(Files.write(dir.resolve("a.png"), png).toString()));
      img.setProperties();
      assertEquals(200, img.getWidth());
      assertEquals(150, img.getHeight());
      assertEquals(png.length, img.getContentLength());
      assertEquals("PNG", img.getFormat());
      assertEquals("image/png", img.getMimeType());
      // The TYPE_INT_RGB pixels that StandIn.image draws are reported as 24BITRGB.
      assertEquals("24BITRGB", img.getContentFormat());
      // Content loaded from a file is held locally.
      assertTrue(img.isLocal());
      assertArrayEquals(png, img.getDataInByteArray());
   }

   @Test
   void checkPropertiesComparesTheAttributesWithTheContent() throws Exception {
      img.loadDataFromByteArray(png);
      img.setProperties();
      assertTrue(img.checkProperties());
      img.setWidth(10);
      assertFalse(img.checkProperties());
   }

   @Test
   void processScalesAndConvertsInPlace() throws Exception {
      img.loadDataFromByteArray(png);
      // Scaling by 0.5 turns 200 by 150 into 100 by 75, and the conversion changes the MIME type.
      // Decoding the new bytes confirms that the content changed, not only the attributes.
      img.process("fileFormat=JPEG scale=0.5");
      assertEquals(100, img.getWidth());
      assertEquals(75, img.getHeight());
      assertEquals("image/jpeg", img.getMimeType());
      assertEquals(100, ImageIO.read(img.getDataInStream()).getWidth());
   }

   @Test
   void processCopyMakesAThumbnailAndLeavesTheSource() throws Exception {
      img.loadDataFromByteArray(png);
      OrdImage thumb = StandIn.init(conn, "ORDImage", OrdImage.getORADataFactory());
      // maxScale=50 50 fits the image inside 50 by 50 and keeps its shape: 200 by 150 scaled by
      // 0.25 gives 50 by 37.5, stored as 38.
      img.processCopy("maxScale=50 50", thumb);
      assertEquals(50, thumb.getWidth());
      assertEquals(38, thumb.getHeight());
      assertEquals(38, ImageIO.read(thumb.getDataInStream()).getHeight());
      // The source content is left byte for byte unchanged.
      assertArrayEquals(png, img.getDataInByteArray());
   }

   @Test
   void copyTakesContentAndAttributes() throws Exception {
      img.loadDataFromByteArray(png);
      img.setProperties();
      OrdImage dest = StandIn.init(conn, "ORDImage", OrdImage.getORADataFactory());
      img.copy(dest);
      assertEquals(200, dest.getWidth());
      assertArrayEquals(png, dest.getDataInByteArray());
      assertTrue(dest.checkProperties());
   }

   @Test
   void importsFromAFileSourceAndExportsToOne() throws Exception {
      Files.write(dir.resolve("a.png"), png);
      byte[][] ctx = new byte[1][];
      img.importFrom(ctx, "FILE", dir.toString(), "a.png");
      assertArrayEquals(png, img.getDataInByteArray());
      assertEquals("FILE://" + dir + "/a.png", img.getSource());
      assertEquals("a.png", img.getBFILE().getName());
      byte[] jpg = StandIn.image(40, 30, Color.GREEN, Color.BLACK, "jpg");
      // After the file is overwritten, importData rereads the recorded source; export then writes
      // the content to a new file in the same directory.
      Files.write(dir.resolve("a.png"), jpg);
      img.importData(ctx);
      assertArrayEquals(jpg, img.getDataInByteArray());
      img.export(ctx, "FILE", dir.toString(), "out.jpg");
      assertArrayEquals(jpg, Files.readAllBytes(dir.resolve("out.jpg")));
   }

   @Test
   void aLocalImageHasNoSource() throws Exception {
      img.loadDataFromByteArray(png);
      assertNull(img.getSource());
      assertNull(img.getBFILE());
   }

   @Test
   void aForeignImageTakesItsDescription() throws Exception {
      // With no content loaded, setProperties takes a description of name=value pairs; an unknown
      // name such as depth throws.
      img.setProperties("width=640 height=480 fileFormat=RAW contentFormat=8BITGRAYSCALE compressionFormat=NONE");
      assertEquals(640, img.getWidth());
      assertEquals(480, img.getHeight());
      assertEquals("RAW", img.getFormat());
      assertThrows(SQLException.class, () -> img.setProperties("depth=3"));
   }

   @Test
   void deleteContentEmptiesItAndSetUpdateTimeSetsTheTime() throws Exception {
      img.loadDataFromByteArray(png);
      // After deleteContent the content reads back as null; setUpdateTime stores the given
      // timestamp and getUpdateTime returns it.
      img.deleteContent();
      assertNull(img.getDataInByteArray());
      Timestamp t = Timestamp.valueOf("2020-01-02 03:04:05");
      img.setUpdateTime(t);
      assertEquals(t, img.getUpdateTime());
   }

   @Test
   void errorsFromTheServerReachTheCaller() throws Exception {
      img.loadDataFromByteArray("not an image".getBytes());
      assertThrows(SQLException.class, () -> img.setProperties());
      img.loadDataFromByteArray(png);
      // An unsupported operation fails with its name in the message, and importing a missing file
      // also fails.
      SQLException e = assertThrows(SQLException.class, () -> img.process("rotate=90"));
      assertTrue(e.getMessage().contains("rotate"));
      assertThrows(SQLException.class, () -> img.importFrom(new byte[1][], "FILE", dir.toString(), "missing.png"));
   }
}
