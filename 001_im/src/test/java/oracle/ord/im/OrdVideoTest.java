/*
 * Checks how OrdVideo reads a generated AVI header, sets attributes by name, returns its content
 * in a LOB and refuses content that is not AVI.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.SQLException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OrdVideoTest {
   OrdVideo video;
   /**
    * At 40000 microseconds per frame the video runs at 25 frames per second, so 250 frames last 10
    * seconds. 1000000 bytes per second gives the 8000000 bit rate expected below.
    */
   byte[] avi = StandIn.avi(320, 240, 40000, 250, 1000000);
   byte[][] ctx = new byte[1][];

   @BeforeEach
   void setUp() throws Exception {
      video = StandIn.init(StandIn.connect(), "ORDVideo", OrdVideo.getORADataFactory());
      video.loadDataFromByteArray(avi);
   }

   @Test
   void setPropertiesReadsTheAviHeader() throws Exception {
      video.setProperties(ctx);
      assertEquals("AVI", video.getFormat());
      assertEquals("video/x-msvideo", video.getMimeType());
      assertEquals(320, video.getWidth());
      assertEquals(240, video.getHeight());
      assertEquals(25, video.getFrameRate());
      assertEquals(250, video.getNumberOfFrames());
      assertEquals(10, video.getVideoDuration());
      assertEquals(8000000, video.getBitRate());
      // checkProperties agrees until the width is changed away from the value in the content.
      assertTrue(video.checkProperties(ctx));
      video.setWidth(1);
      assertFalse(video.checkProperties(ctx));
   }

   @Test
   void setKnownAttributesSetsEachByName() throws Exception {
      // The arguments run in this order: format, bit rate, frame rate, frame resolution, height,
      // width, colours, compression, frames and duration; height comes before width.
      video.setKnownAttributes("AVI", 1, 2, 3, 4, 5, 6, "NONE", 7, 8);
      assertEquals("AVI", video.getFormat());
      assertEquals(1, video.getBitRate());
      assertEquals(2, video.getFrameRate());
      assertEquals(3, video.getFrameResolution());
      assertEquals(4, video.getHeight());
      assertEquals(5, video.getWidth());
      assertEquals(6, video.getNumberOfColors());
      assertEquals("NONE", video.getCompressionType());
      assertEquals(7, video.getNumberOfFrames());
      assertEquals(8, video.getVideoDuration());
   }

   @Test
   void givesTheContentInALobWithItsFormatAndMimeType() throws Exception {
      video.setProperties(ctx, false);
      // The first out array receives the format and the second the MIME type.
      String[] format = new String[1], mimeType = new String[1];
      assertArrayEquals(avi, OrdMediaUtil.getDataInByteArray(video.getContentInLob(ctx, format, mimeType)));
      assertEquals("AVI", format[0]);
      assertEquals("video/x-msvideo", mimeType[0]);
   }

   @Test
   void contentThatIsNoAviIsRefused() throws Exception {
      // A WAVE file is valid media but not AVI, so setProperties throws.
      video.loadDataFromByteArray(StandIn.sound(javax.sound.sampled.AudioFileFormat.Type.WAVE, 8000, 1));
      assertThrows(SQLException.class, () -> video.setProperties(ctx));
   }
}
