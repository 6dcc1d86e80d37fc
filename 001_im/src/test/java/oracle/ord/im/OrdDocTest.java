/*
 * Checks that OrdDoc recognises images, sounds and videos by their content. It also covers import
 * from a FILE source, with or without setting properties, and returning the content in a LOB
 * together with its format and MIME type.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;

import javax.sound.sampled.AudioFileFormat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OrdDocTest {
   @TempDir
   Path dir;
   OrdDoc doc;
   byte[][] ctx = new byte[1][];

   @BeforeEach
   void setUp() throws Exception {
      doc = StandIn.init(StandIn.connect(), "ORDDoc", OrdDoc.getORADataFactory());
   }

   @Test
   void setPropertiesTellsEachKindOfDocument() throws Exception {
      // One sample of each kind, paired by index with the format and MIME type that setProperties
      // should find.
      byte[][] contents = { StandIn.image(30, 20, Color.RED, Color.BLUE, "gif"),
            StandIn.sound(AudioFileFormat.Type.AU, 8000, 1), StandIn.avi(32, 24, 40000, 10, 1000) };
      String[][] expected = { { "GIF", "image/gif" }, { "AU", "audio/basic" }, { "AVI", "video/x-msvideo" } };
      for (int i = 0; i < contents.length; i++) {
         doc.loadDataFromByteArray(contents[i]);
         doc.setProperties(ctx, true);
         assertEquals(expected[i][0], doc.getFormat());
         assertEquals(expected[i][1], doc.getMimeType());
         assertEquals(contents[i].length, doc.getContentLength());
         // Only the first 100 characters of the comments are searched, so the mimeType line must
         // appear within them.
         assertTrue(doc.getComments().getSubString(1, 100).contains("mimeType=" + expected[i][1]));
      }
      doc.loadDataFromByteArray("plain text".getBytes());
      // Content of no recognised kind makes setProperties throw.
      assertThrows(SQLException.class, () -> doc.setProperties(ctx, false));
   }

   @Test
   void importsWithOrWithoutSettingTheProperties() throws Exception {
      byte[] au = StandIn.sound(AudioFileFormat.Type.AU, 8000, 1);
      Files.write(dir.resolve("a.au"), au);
      // With the last flag false the bytes are loaded but no properties are set, so the format
      // stays null.
      doc.importFrom(ctx, "FILE", dir.toString(), "a.au", false);
      assertArrayEquals(au, doc.getDataInByteArray());
      assertNull(doc.getFormat());
      byte[] png = StandIn.image(30, 20, Color.RED, Color.BLUE, "png");
      // The same file name now holds a PNG. importData rereads the recorded source and, with true,
      // takes the format from the content rather than the .au name.
      Files.write(dir.resolve("a.au"), png);
      doc.importData(ctx, true);
      assertArrayEquals(png, doc.getDataInByteArray());
      assertEquals("PNG", doc.getFormat());
   }

   @Test
   void givesTheContentInALobWithItsFormatAndMimeType() throws Exception {
      byte[] png = StandIn.image(30, 20, Color.RED, Color.BLUE, "png");
      doc.loadDataFromByteArray(png);
      doc.setProperties(ctx, false);
      // Here the first out array gets the format and the second the MIME type.
      String[] format = new String[1], mimeType = new String[1];
      assertArrayEquals(png, OrdMediaUtil.getDataInByteArray(doc.getContentInLob(ctx, format, mimeType)));
      assertEquals("PNG", format[0]);
      assertEquals("image/png", mimeType[0]);
   }
}
