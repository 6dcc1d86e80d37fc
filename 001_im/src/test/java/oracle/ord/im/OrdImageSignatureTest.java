/*
 * Builds signatures for generated gradient images, then checks that evaluateScore grows with
 * visual difference and that isSimilar applies a threshold to that score.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import oracle.jdbc.OracleConnection;

class OrdImageSignatureTest {
   /**
    * Weights for the four features, adding up to 1.0.
    */
   static final String WEIGHTS = "color=0.6 texture=0.2 shape=0.1 location=0.1";

   /**
    * Loads the bytes into a new ORDImage and generates the signature from the content; no
    * setProperties call is needed first.
    */
   private static OrdImageSignature signatureOf(OracleConnection conn, byte[] image) throws Exception {
      OrdImage img = StandIn.init(conn, "ORDImage", OrdImage.getORADataFactory());
      img.loadDataFromByteArray(image);
      OrdImageSignature sig = StandIn.init(conn, "ORDImageSignature", OrdImageSignature.getORADataFactory());
      sig.generateSignature(img);
      return sig;
   }

   @Test
   void scoresSimilarImagesLowAndDifferentOnesHigh() throws Exception {
      OracleConnection conn = StandIn.connect();
      OrdImageSignature sig = signatureOf(conn, StandIn.image(200, 150, Color.RED, Color.YELLOW, "png"));
      OrdImageSignature thumb = signatureOf(conn, StandIn.image(80, 60, Color.RED, Color.YELLOW, "png"));
      OrdImageSignature other = signatureOf(conn, StandIn.image(200, 150, Color.BLUE, Color.CYAN, "png"));
      // A signature scored against itself gives 0. The smaller image in the same colours stays
      // under 10, while different colours exceed 30, so a threshold of 10 yields 1 and then 0.
      assertEquals(0f, OrdImageSignature.evaluateScore(sig, sig, WEIGHTS));
      float near = OrdImageSignature.evaluateScore(sig, thumb, WEIGHTS);
      float far = OrdImageSignature.evaluateScore(sig, other, WEIGHTS);
      assertTrue(near < 10 && far > 30, near + " " + far);
      assertEquals(1, OrdImageSignature.isSimilar(sig, thumb, WEIGHTS, 10));
      assertEquals(0, OrdImageSignature.isSimilar(sig, other, WEIGHTS, 10));
   }

   @Test
   void theWeightsMustBeKnown() throws Exception {
      OracleConnection conn = StandIn.connect();
      OrdImageSignature sig = signatureOf(conn, StandIn.image(20, 20, Color.RED, Color.BLUE, "png"));
      assertEquals(0f, OrdImageSignature.evaluateScore(sig, sig, "color=0.710919 shape=0.289081 textures=0.000000 location=-0.000000"));
      // A weight string that names brightness is refused with SQLException.
      assertThrows(SQLException.class, () -> OrdImageSignature.evaluateScore(sig, sig, "brightness=1"));
   }
}
