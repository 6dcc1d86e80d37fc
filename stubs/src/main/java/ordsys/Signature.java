/*
 * Part of the in-memory stand-in for the database server (not the real server).
 * Computes simple image signatures and compares them with a weighted score.
 */
package ordsys;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.sql.SQLException;
import java.util.Locale;
import javax.imageio.ImageIO;

/**
 * Image signatures as fixed-length float arrays: a 4x4x4 RGB histogram (colour), the mean colour of each
 * cell of a 4x4 grid (location), a histogram of brightness gradients (texture) and the edge density of each
 * grid cell (shape). Texture and shape are measured on a copy averaged down to 64x64, so they hardly
 * depend on the image size.
 */
final class Signature {
   private static final int N = 64;
   private static final int COLOR = 64;
   private static final int LOCATION = 48;
   private static final int TEXTURE = 8;
   private static final int SHAPE = 16;
   private static final int FLOATS = COLOR + LOCATION + TEXTURE + SHAPE;
   private static final float EDGE = 0.05f;

   private Signature() {
   }

   /** Computes the signature (544 bytes) of the given image content. */
   static byte[] generate(byte[] imageContent) throws SQLException {
      BufferedImage img;
      try {
         img = imageContent == null ? null : ImageIO.read(new ByteArrayInputStream(imageContent));
      } catch (IOException | RuntimeException e) {
         throw new SQLException("image content cannot be read: " + e.getMessage(), e);
      }
      if (img == null) {
         throw new SQLException("image content is missing or not in a readable image format");
      }
      int w = img.getWidth();
      int h = img.getHeight();
      int[] px = img.getRGB(0, 0, w, h, null, 0, w);
      float[] sig = new float[FLOATS];
      for (int p : px) {
         sig[((p >> 22) & 3) * 16 + ((p >> 14) & 3) * 4 + ((p >> 6) & 3)]++;
      }
      for (int i = 0; i < COLOR; i++) {
         sig[i] /= px.length;
      }
      // average down to N x N (r, g, b in 0..1), each target pixel covering its share of the source
      float[][] rgb = new float[3][N * N];
      for (int ty = 0; ty < N; ty++) {
         int y0 = ty * h / N;
         int y1 = Math.max(y0 + 1, (ty + 1) * h / N);
         for (int tx = 0; tx < N; tx++) {
            int x0 = tx * w / N;
            int x1 = Math.max(x0 + 1, (tx + 1) * w / N);
            for (int y = y0; y < y1; y++) {
               for (int x = x0; x < x1; x++) {
                  for (int c = 0; c < 3; c++) {
                     rgb[c][ty * N + tx] += ((px[y * w + x] >> (16 - 8 * c)) & 255) / 255f / ((y1 - y0) * (x1 - x0));
                  }
               }
            }
         }
      }
      int cell = N / 4;
      for (int i = 0; i < N * N; i++) {
         int c4 = (i / N / cell) * 4 + (i % N) / cell;
         for (int c = 0; c < 3; c++) {
            sig[COLOR + c4 * 3 + c] += rgb[c][i] / (cell * cell);
         }
         // gradient of the brightness to the right and below neighbours (0 at the far edges)
         float b = bright(rgb, i);
         float dx = i % N < N - 1 ? Math.abs(bright(rgb, i + 1) - b) : 0;
         float dy = i / N < N - 1 ? Math.abs(bright(rgb, i + N) - b) : 0;
         float g = (dx + dy) / 2;
         sig[COLOR + LOCATION + Math.min(TEXTURE - 1, (int) (g * 32))] += 1f / (N * N);
         if (g > EDGE) {
            sig[COLOR + LOCATION + TEXTURE + c4] += 1f / (cell * cell);
         }
      }
      ByteBuffer buf = ByteBuffer.allocate(FLOATS * 4);
      for (float f : sig) {
         buf.putFloat(f);
      }
      return buf.array();
   }

   /** Weighted distance 0..100 between two signatures; weights like "color=0.6 texture=0.2 shape=0.1 location=0.1". */
   static float evaluateScore(byte[] sig1, byte[] sig2, String weights) throws SQLException {
      float[] a = floats(sig1);
      float[] b = floats(sig2);
      float[] w = new float[4];
      for (String tok : weights == null ? new String[0] : weights.trim().split("\\s+")) {
         if (tok.isEmpty()) {
            continue;
         }
         int eq = tok.indexOf('=');
         String key = (eq < 0 ? tok : tok.substring(0, eq)).toLowerCase(Locale.ROOT);
         int k = switch (key) {
            case "color" -> 0;
            case "location" -> 1;
            case "texture", "textures" -> 2; // OrdImageSignature's javadoc writes textures
            case "shape" -> 3;
            default -> throw new SQLException("unknown signature weight: " + key);
         };
         try {
            w[k] = Float.parseFloat(tok.substring(eq + 1));
         } catch (NumberFormatException e) {
            w[k] = Float.NaN;
         }
         if (!(w[k] >= 0) || Float.isInfinite(w[k])) {
            throw new SQLException("bad signature weight: " + tok);
         }
      }
      float total = w[0] + w[1] + w[2] + w[3];
      if (!(total > 0)) {
         throw new SQLException("at least one signature weight must be greater than 0: " + weights);
      }
      float d = w[0] * diff(a, b, 0, COLOR) / 2 + w[1] * diff(a, b, COLOR, LOCATION) / LOCATION
            + w[2] * diff(a, b, COLOR + LOCATION, TEXTURE) / 2 + w[3] * diff(a, b, COLOR + LOCATION + TEXTURE, SHAPE) / SHAPE;
      return Math.min(100f, 100f * d / total);
   }

   private static float bright(float[][] rgb, int i) {
      return 0.299f * rgb[0][i] + 0.587f * rgb[1][i] + 0.114f * rgb[2][i];
   }

   /** Sum of absolute differences over a component (histograms: at most 2; per-cell values: at most the count). */
   private static float diff(float[] a, float[] b, int from, int count) {
      float sum = 0;
      for (int i = from; i < from + count; i++) {
         sum += Math.abs(a[i] - b[i]);
      }
      return sum;
   }

   private static float[] floats(byte[] sig) throws SQLException {
      if (sig == null || sig.length != FLOATS * 4) {
         throw new SQLException("image signature must be " + FLOATS * 4 + " bytes, got "
               + (sig == null ? "null" : sig.length + " bytes"));
      }
      float[] f = new float[FLOATS];
      ByteBuffer.wrap(sig).asFloatBuffer().get(f);
      return f;
   }
}
