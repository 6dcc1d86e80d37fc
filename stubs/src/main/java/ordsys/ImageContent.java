/*
 * Part of the in-memory stand-in for the database server (not the real server).
 * Reads image properties and applies image process commands with javax.imageio.
 */
package ordsys;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/** Image properties and process commands for the stand-in image type. */
final class ImageContent {
   private ImageContent() {
   }

   /** A decoded image with the reader's upper-case format name and MIME type. */
   private record Decoded(BufferedImage image, String format, String mimeType) {
   }

   /** Reads the image; returns height, width, contentLength, fileFormat, contentFormat, compressionFormat, mimeType. */
   static Map<String, Object> properties(byte[] content) throws SQLException {
      Decoded d = decode(content);
      Map<String, Object> props = new LinkedHashMap<>();
      props.put("height", d.image().getHeight());
      props.put("width", d.image().getWidth());
      props.put("contentLength", content.length);
      props.put("fileFormat", d.format());
      props.put("contentFormat", contentFormat(d.image().getColorModel()));
      props.put("compressionFormat", compressionFormat(d.format()));
      props.put("mimeType", d.mimeType());
      return props;
   }

   /** Applies settings like "fileFormat=PNG scale=0.5", "fixedScale=100 80" or "maxScale=100 80". */
   static byte[] process(byte[] content, String command) throws SQLException {
      Decoded d = decode(content);
      BufferedImage img = d.image();
      int w = img.getWidth();
      int h = img.getHeight();
      String format = d.format().toLowerCase(Locale.ROOT);
      for (Map.Entry<String, List<String>> s : parse(command).entrySet()) {
         String key = s.getKey();
         List<String> v = s.getValue();
         // Only the keys fileFormat, scale, fixedScale and maxScale are handled, in any letter
         // case, and every other key throws; the real ORDImage process also takes commands such as
         // rotate, cut or contentFormat, which fail here.
         switch (key.toLowerCase(Locale.ROOT)) {
            case "fileformat" -> format = values(key, v, 1).get(0).toLowerCase(Locale.ROOT);
            case "scale" -> {
               double f = number(key, values(key, v, 1).get(0), false);
               w = Math.max(1, (int) Math.round(w * f));
               h = Math.max(1, (int) Math.round(h * f));
            }
            case "fixedscale" -> {
               w = (int) number(key, values(key, v, 2).get(0), true);
               h = (int) number(key, v.get(1), true);
            }
            case "maxscale" -> {
               double f = Math.min(1, Math.min(number(key, values(key, v, 2).get(0), true) / w,
                     number(key, v.get(1), true) / h));
               w = Math.max(1, (int) Math.round(w * f));
               h = Math.max(1, (int) Math.round(h * f));
            }
            default -> throw new SQLException("unknown process command: " + key);
         }
      }
      if (!ImageIO.getImageWritersByFormatName(format).hasNext()) {
         throw new SQLException("cannot write image file format: " + format.toUpperCase(Locale.ROOT));
      }
      boolean noAlpha = format.equals("jpeg") || format.equals("jpg") || format.equals("bmp");
      if (w != img.getWidth() || h != img.getHeight() || (noAlpha && img.getColorModel().hasAlpha())) {
         int type = noAlpha || !img.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
         BufferedImage scaled = new BufferedImage(w, h, type);
         Graphics2D g = scaled.createGraphics();
         g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
         g.drawImage(img, 0, 0, w, h, null);
         g.dispose();
         img = scaled;
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
         if (!ImageIO.write(img, format, out)) {
            throw new SQLException("cannot write this image as " + format.toUpperCase(Locale.ROOT));
         }
      } catch (IOException e) {
         throw new SQLException("cannot write this image as " + format.toUpperCase(Locale.ROOT) + ": " + e.getMessage(), e);
      }
      return out.toByteArray();
   }

   private static Decoded decode(byte[] content) throws SQLException {
      if (content == null || content.length == 0) {
         throw new SQLException("image content is empty");
      }
      try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(content))) {
         Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
         if (!readers.hasNext()) {
            throw new SQLException("image content is not in a readable image format");
         }
         ImageReader reader = readers.next();
         try {
            reader.setInput(in);
            BufferedImage image = reader.read(0);
            String format = reader.getFormatName().toUpperCase(Locale.ROOT);
            String[] mimes = reader.getOriginatingProvider().getMIMETypes();
            String mime = mimes != null && mimes.length > 0 ? mimes[0] : "image/" + format.toLowerCase(Locale.ROOT);
            return new Decoded(image, format, mime);
         } finally {
            reader.dispose();
         }
      } catch (IOException | RuntimeException e) {
         throw new SQLException("image content cannot be read: " + e.getMessage(), e);
      }
   }

   private static String contentFormat(ColorModel cm) {
      int bits = cm.getPixelSize();
      if (bits == 1) {
         return "MONOCHROME";
      }
      if (cm instanceof IndexColorModel) {
         return bits + "BITLUT";
      }
      if (cm.getColorSpace().getType() == ColorSpace.TYPE_GRAY) {
         return bits + "BITGRAYSCALE";
      }
      return bits + (cm.hasAlpha() ? "BITRGBA" : "BITRGB");
   }

   private static String compressionFormat(String format) {
      return switch (format) {
         case "PNG" -> "DEFLATE";
         case "JPEG" -> "JPEG";
         case "GIF" -> "LZW";
         case "BMP", "WBMP" -> "NONE";
         default -> "UNKNOWN";
      };
   }

   /** Splits the command into key -> values; tokens without '=' belong to the preceding key. */
   private static Map<String, List<String>> parse(String command) throws SQLException {
      if (command == null || command.isBlank()) {
         throw new SQLException("process command is empty");
      }
      Map<String, List<String>> settings = new LinkedHashMap<>();
      List<String> current = null;
      for (String tok : command.trim().split("\\s+")) {
         int eq = tok.indexOf('=');
         if (eq > 0) {
            current = new ArrayList<>();
            settings.put(tok.substring(0, eq), current);
            if (eq + 1 < tok.length()) {
               current.add(tok.substring(eq + 1));
            }
         } else if (current != null && eq < 0) {
            current.add(tok);
         } else {
            throw new SQLException("malformed process command: " + tok);
         }
      }
      return settings;
   }

   private static List<String> values(String key, List<String> v, int count) throws SQLException {
      if (v.size() != count) {
         throw new SQLException("process command " + key + " needs " + count + " value(s), got: " + String.join(" ", v));
      }
      return v;
   }

   /** Parses a positive number (a whole one if asked). */
   private static double number(String key, String s, boolean whole) throws SQLException {
      try {
         double f = whole ? Integer.parseInt(s) : Double.parseDouble(s);
         if (f > 0 && !Double.isInfinite(f)) {
            return f;
         }
      } catch (NumberFormatException e) {
         // reported below
      }
      throw new SQLException("bad value for process command " + key + ": " + s);
   }
}
