/*
 * Supplies tests with a JDBC connection, new server-side objects and generated media bytes. Images
 * are drawn and encoded with ImageIO, sound is silent PCM written with Java Sound, and the AVI is
 * assembled chunk by chunk in a byte buffer.
 */
package oracle.ord.im;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

/** Test helpers: a connection to the stand-in server, new objects from it, and images to load. */
final class StandIn {
   static final String URL = "jdbc:oracle:thin:@ordim-stand-in";

   static OracleConnection connect() throws SQLException {
      return (OracleConnection) DriverManager.getConnection(URL, "scott", "tiger");
   }

   /** A new object of the type, as ORDSYS.<type>.init() gives it. */
   @SuppressWarnings("unchecked")
   static <T extends ORAData> T init(OracleConnection conn, String type, ORADataFactory factory) throws SQLException {
      // The PL/SQL block returns the init result through parameter 1. That parameter is registered
      // as a STRUCT of the upper-cased ORDSYS type name, so getORAData can build the object with
      // the factory.
      OracleCallableStatement s = (OracleCallableStatement) conn.prepareCall("BEGIN :1 := ORDSYS." + type + ".init(); END;");
      s.registerOutParameter(1, oracle.jdbc.OracleTypes.STRUCT, "ORDSYS." + type.toUpperCase());
      s.execute();
      // Unchecked cast: the caller's T must match what the factory builds, or a ClassCastException
      // occurs where the result is used.
      T result = (T) s.getORAData(1, factory);
      s.close();
      return result;
   }

   /** A w x h picture painted from one colour to the other, left to right. */
   static byte[] image(int w, int h, Color from, Color to, String format) throws IOException {
      BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      // The gradient runs from the top-left corner to the bottom-right, so the colour changes
      // along the diagonal.
      g.setPaint(new GradientPaint(0, 0, from, w, h, to));
      g.fillRect(0, 0, w, h);
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(img, format, out);
      return out.toByteArray();
   }

   /** Silence of 16-bit mono PCM at the rate, in a file of the type. */
   static byte[] sound(AudioFileFormat.Type type, int rate, int seconds) throws IOException {
      // Two bytes per 16-bit mono sample: 8000 Hz for 2 seconds is 32000 zero bytes, read as 16000
      // signed little-endian frames.
      byte[] pcm = new byte[rate * 2 * seconds];
      AudioInputStream in = new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(rate, 16, 1, true, false), rate * seconds);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      AudioSystem.write(in, type, out);
      return out.toByteArray();
   }

   /** A small AVI: RIFF "AVI ", LIST hdrl with the avih main header and one video stream, two frames in LIST movi. */
   static byte[] avi(int width, int height, int microSecPerFrame, int totalFrames, int maxBytesPerSec) {
      // Little-endian as RIFF requires; the 256-byte buffer holds the 244 bytes the chunks below
      // take.
      ByteBuffer b = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
      b.put("RIFF".getBytes()).putInt(0).put("AVI ".getBytes());
      // hdrl size 192 is 4 for its tag, plus the 64-byte avih chunk (8 + 56), plus the 124-byte
      // strl list (8 + 116).
      b.put("LIST".getBytes()).putInt(192).put("hdrl".getBytes());
      b.put("avih".getBytes()).putInt(56).putInt(microSecPerFrame).putInt(maxBytesPerSec).putInt(0).putInt(0x10)
            .putInt(totalFrames).putInt(0).putInt(1).putInt(width * height * 3).putInt(width).putInt(height)
            .putInt(0).putInt(0).putInt(0).putInt(0);
      // strl size 116 is 4 for its tag, plus strh (8 + 56), plus strf (8 + 40).
      b.put("LIST".getBytes()).putInt(116).put("strl".getBytes());
      // The stream's scale is microSecPerFrame and its rate is 1000000, so rate divided by scale
      // gives frames per second.
      b.put("strh".getBytes()).putInt(56).put("vidsDIB ".getBytes()).putInt(0).putInt(0).putInt(0)
            .putInt(microSecPerFrame).putInt(1000000).putInt(0).putInt(totalFrames).putInt(width * height * 3)
            .putInt(-1).putInt(0).putShort((short) 0).putShort((short) 0).putShort((short) width).putShort((short) height);
      b.put("strf".getBytes()).putInt(40).putInt(40).putInt(width).putInt(height).putShort((short) 1)
            .putShort((short) 24).putInt(0).putInt(width * height * 3).putInt(0).putInt(0).putInt(0).putInt(0);
      // movi size 24 is 4 for its tag, plus two frame chunks of 8 header bytes and 2 data bytes
      // each.
      b.put("LIST".getBytes()).putInt(24).put("movi".getBytes());
      for (int i = 0; i < 2; i++) b.put("00dc".getBytes()).putInt(2).put((byte) i).put((byte) 0);
      // The RIFF size, first written as 0, excludes its own first 8 bytes: 12 + 200 + 32 = 244
      // bytes written, so 236 goes at offset 4.
      b.putInt(4, b.position() - 8);
      return java.util.Arrays.copyOf(b.array(), b.position());
   }
}
