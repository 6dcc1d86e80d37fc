/*
 * Part of the in-memory stand-in for the database server (NOT the real server).
 * Extracts the attributes of audio content (WAV, AU, AIFF, read with javax.sound.sampled)
 * and of AVI video content (RIFF header walk) that the ORDSYS media types report.
 */
package ordsys;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/** Reads the attributes of audio and AVI video content. */
final class AudioVideoContent {

   private AudioVideoContent() {
   }

   /**
    * Reads audio content (WAV, AU, AIFF).
    * @return format, mimeType, encoding, numberOfChannels, samplingRate, sampleSize, compressionType, audioDuration
    * @throws SQLException if the content is null or not readable audio
    */
   static Map<String, Object> audio(byte[] content) throws SQLException {
      if (content == null) {
         throw new SQLException("audio content is null");
      }
      AudioFileFormat aff;
      try {
         aff = AudioSystem.getAudioFileFormat(new ByteArrayInputStream(content));
      } catch (UnsupportedAudioFileException | IOException | RuntimeException e) {
         throw new SQLException("unsupported or unreadable audio content: " + e.getMessage(), e);
      }
      AudioFileFormat.Type type = aff.getType();
      AudioFormat fmt = aff.getFormat();
      String mime;
      if (AudioFileFormat.Type.WAVE.equals(type)) {
         mime = "audio/x-wav";
      } else if (AudioFileFormat.Type.AU.equals(type)) {
         mime = "audio/basic";
      } else if (AudioFileFormat.Type.AIFF.equals(type) || AudioFileFormat.Type.AIFC.equals(type)) {
         mime = "audio/x-aiff";
      } else {
         mime = "application/octet-stream";
      }
      String encoding = fmt.getEncoding().toString();
      long frames = aff.getFrameLength();
      float frameRate = fmt.getFrameRate();
      int duration = frames > 0 && frameRate > 0 ? (int) Math.round(frames / (double) frameRate) : 0;
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("format", type.toString());
      m.put("mimeType", mime);
      m.put("encoding", encoding);
      m.put("numberOfChannels", fmt.getChannels());
      m.put("samplingRate", Math.round(fmt.getSampleRate()));
      m.put("sampleSize", fmt.getSampleSizeInBits());
      m.put("compressionType", encoding.startsWith("PCM_") ? "NONE" : encoding);
      m.put("audioDuration", duration);
      return m;
   }

   /**
    * Reads the main header ("avih") of an AVI file.
    * @return format, mimeType, width, height, frameRate, numberOfFrames, videoDuration, bitRate
    * @throws SQLException if the content is not a RIFF AVI, has no avih chunk or is truncated
    */
   static Map<String, Object> video(byte[] content) throws SQLException {
      if (content == null || content.length < 12
            || !"RIFF".equals(fourCC(content, 0)) || !"AVI ".equals(fourCC(content, 8))) {
         throw new SQLException("video content is not a RIFF AVI file");
      }
      ByteBuffer b = ByteBuffer.wrap(content).order(ByteOrder.LITTLE_ENDIAN);
      long end = Math.min(8 + dword(b, 4), content.length);
      int h = findAvih(content, b, 12, (int) end);
      if (h < 0) {
         throw new SQLException("AVI content has no main header (avih)");
      }
      long usPerFrame = dword(b, h);
      long maxBytesPerSec = dword(b, h + 4);
      long totalFrames = dword(b, h + 16);
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("format", "AVI");
      m.put("mimeType", "video/x-msvideo");
      m.put("width", (int) dword(b, h + 32));
      m.put("height", (int) dword(b, h + 36));
      m.put("frameRate", usPerFrame == 0 ? 0 : (int) Math.round(1e6 / usPerFrame));
      m.put("numberOfFrames", (int) totalFrames);
      m.put("videoDuration", (int) Math.round(totalFrames * (double) usPerFrame / 1e6));
      m.put("bitRate", (int) (maxBytesPerSec * 8));
      return m;
   }

   /** Walks the chunks in [pos, end), descending into LIST chunks; returns the avih data offset or -1. */
   private static int findAvih(byte[] c, ByteBuffer b, int pos, int end) throws SQLException {
      while (pos + 8 <= end) {
         String id = fourCC(c, pos);
         long size = dword(b, pos + 4);
         int data = pos + 8;
         if (size > end - data) {
            throw new SQLException("AVI content is truncated (chunk '" + id + "' at offset " + pos + ")");
         }
         if ("avih".equals(id)) {
            if (size < 40) {
               throw new SQLException("AVI main header (avih) is truncated");
            }
            return data;
         }
         if ("LIST".equals(id) && size >= 4) {
            int found = findAvih(c, b, data + 4, data + (int) size);
            if (found >= 0) {
               return found;
            }
         }
         pos = data + (int) size + (int) (size & 1);
      }
      return -1;
   }

   private static String fourCC(byte[] c, int off) {
      return new String(c, off, 4, StandardCharsets.ISO_8859_1);
   }

   private static long dword(ByteBuffer b, int off) {
      return b.getInt(off) & 0xFFFFFFFFL;
   }
}
