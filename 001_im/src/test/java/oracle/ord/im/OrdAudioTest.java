/*
 * Exercises OrdAudio through a connection from StandIn. Each test starts from a fresh ORDAudio
 * object that holds a generated two-second WAVE file. The tests cover property extraction,
 * attribute text, content access, source reads and writes, and error reporting.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.SQLException;
import java.util.Arrays;

import javax.sound.sampled.AudioFileFormat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.jdbc.OracleConnection;
import oracle.sql.CLOB;

class OrdAudioTest {
   OrdAudio audio;
   byte[] wav;
   /**
    * One-element context holder passed to every call that takes a context; JUnit builds a new test
    * instance for each test, so each test gets its own holder.
    */
   byte[][] ctx = new byte[1][];

   @BeforeEach
   void setUp() throws Exception {
      OracleConnection conn = StandIn.connect();
      audio = StandIn.init(conn, "ORDAudio", OrdAudio.getORADataFactory());
      wav = StandIn.sound(AudioFileFormat.Type.WAVE, 8000, 2);
      // Only the bytes are loaded here; the attributes stay unset until a test calls
      // setProperties.
      audio.loadDataFromByteArray(wav);
   }

   /**
    * Reads the whole CLOB as one string; CLOB offsets start at 1, and the length is narrowed to
    * int.
    */
   private static String text(CLOB clob) throws SQLException {
      return clob.getSubString(1, (int) clob.length());
   }

   @Test
   void setPropertiesReadsTheSound() throws Exception {
      audio.setProperties(ctx);
      assertEquals("WAVE", audio.getFormat());
      assertEquals("audio/x-wav", audio.getMimeType());
      assertEquals("PCM_SIGNED", audio.getEncoding());
      assertEquals("NONE", audio.getCompressionType());
      assertEquals(1, audio.getNumberOfChannels());
      assertEquals(8000, audio.getSamplingRate());
      assertEquals(16, audio.getSampleSize());
      // These values mirror how the file was made: 8000 Hz, 16-bit mono PCM for 2 seconds.
      assertEquals(2, audio.getAudioDuration());
   }

   @Test
   void checkPropertiesComparesTheAttributesWithTheContent() throws Exception {
      audio.setProperties(ctx);
      assertTrue(audio.checkProperties(ctx));
      audio.setSamplingRate(44100);
      assertFalse(audio.checkProperties(ctx));
   }

   @Test
   void setPropertiesCanWriteTheComments() throws Exception {
      // With true, the attributes are also written into the comments as name=value lines, each
      // ending in a newline.
      audio.setProperties(ctx, true);
      assertEquals(8000, audio.getSamplingRate());
      assertTrue(text(audio.getComments()).contains("samplingRate=8000\n"));
   }

   @Test
   void givesTheAttributesAsText() throws Exception {
      // The attributes are read from the content with no prior setProperties call; an unknown name
      // such as colour throws.
      assertTrue(text(audio.getAllAttributes(ctx)).contains("encoding=PCM_SIGNED\n"));
      assertEquals("1", audio.getAttribute(ctx, "numberOfChannels"));
      assertThrows(SQLException.class, () -> audio.getAttribute(ctx, "colour"));
   }

   @Test
   void givesTheContentLengthAndTheContentInALob() throws Exception {
      audio.setProperties(ctx);
      assertEquals(wav.length, audio.getContentLength());
      assertEquals(wav.length, audio.getContentLength(ctx));
      // One-element arrays act as out parameters; for audio the first receives the MIME type and
      // the second the format.
      String[] mimeType = new String[1], format = new String[1];
      assertArrayEquals(wav, OrdMediaUtil.getDataInByteArray(audio.getContentInLob(ctx, mimeType, format)));
      assertEquals("audio/x-wav", mimeType[0]);
      assertEquals("WAVE", format[0]);
   }

   @Test
   void setKnownAttributesSetsEachByName() throws Exception {
      audio.setKnownAttributes("NONE", "AIFF", 2, 8, 22050, "PCM_UNSIGNED", 7);
      assertEquals("NONE", audio.getCompressionType());
      assertEquals("AIFF", audio.getFormat());
      assertEquals(2, audio.getNumberOfChannels());
      assertEquals(8, audio.getSampleSize());
      assertEquals(22050, audio.getSamplingRate());
      assertEquals("PCM_UNSIGNED", audio.getEncoding());
      assertEquals(7, audio.getAudioDuration());
   }

   @Test
   void readsWritesAndTrimsTheSource() throws Exception {
      // openSource, trimSource and closeSource report success as 0; trimming to 100 leaves exactly
      // 100 bytes.
      assertEquals(0, audio.openSource(new byte[0], ctx));
      byte[][] buffer = new byte[1][];
      // Offsets are 1-based. Reading 10 bytes at 3 gives wav[2] to wav[11], and at wav.length - 3
      // only 4 bytes remain. Writing 3 bytes of ABCD at 2 replaces bytes 2 to 4, so the content
      // starts RABC.
      assertEquals(10, audio.readFromSource(ctx, 3, 10, buffer));
      assertArrayEquals(Arrays.copyOfRange(wav, 2, 12), buffer[0]);
      assertEquals(4, audio.readFromSource(ctx, wav.length - 3, 10, buffer));
      assertEquals(3, audio.writeToSource(ctx, 2, 3, "ABCD".getBytes()));
      assertEquals("RABC", new String(audio.getDataInByteArray(), 0, 4));
      assertEquals(0, audio.trimSource(ctx, 100));
      assertEquals(100, audio.getDataInByteArray().length);
      assertEquals(0, audio.closeSource(ctx));
   }

   @Test
   void errorsFromTheServerReachTheCaller() throws Exception {
      // Reading one past the last byte fails, an unsupported command throws with its name in the
      // message, and unparseable content makes setProperties throw.
      assertThrows(SQLException.class, () -> audio.readFromSource(ctx, wav.length + 1, 1, new byte[1][]));
      SQLException e = assertThrows(SQLException.class, () -> audio.processAudioCommand(ctx, "normalize", "", new byte[1][]));
      assertTrue(e.getMessage().contains("normalize"));
      audio.loadDataFromByteArray("not a sound".getBytes());
      assertThrows(SQLException.class, () -> audio.setProperties(ctx));
   }
}
