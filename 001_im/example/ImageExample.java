/*
 * Loads an image through OrdImage, prints its properties, writes a thumbnail made with
 * processCopy, and prints the score between the signatures of the image and the thumbnail.
 * Run from the root, after mvn -B verify (see the README):
 *   java -cp stubs/target/stubs-1.0-SNAPSHOT.jar:001_im/target/ordim-1.0-SNAPSHOT.jar \
 *        001_im/example/ImageExample.java <jdbc url> <image file> <thumbnail file>
 * The user and password are the system properties ordim.user and ordim.password.
 */
import java.sql.DriverManager;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.ord.im.OrdImage;
import oracle.ord.im.OrdImageSignature;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class ImageExample {
   public static void main(String[] args) throws Exception {
      OracleConnection conn = (OracleConnection) DriverManager.getConnection(args[0],
            System.getProperty("ordim.user", ""), System.getProperty("ordim.password", ""));
      OrdImage image = (OrdImage) init(conn, "ORDImage", OrdImage.getORADataFactory());
      image.loadDataFromFile(args[1]);
      image.setProperties();
      System.out.printf("%s: %s %dx%d, %s, %s, %d bytes%n", args[1], image.getFormat(), image.getWidth(),
            image.getHeight(), image.getContentFormat(), image.getMimeType(), image.getContentLength());

      OrdImage thumbnail = (OrdImage) init(conn, "ORDImage", OrdImage.getORADataFactory());
      image.processCopy("maxScale=64 64", thumbnail);
      thumbnail.getDataInFile(args[2]);
      System.out.printf("%s: thumbnail %dx%d%n", args[2], thumbnail.getWidth(), thumbnail.getHeight());

      OrdImageSignature imageSignature = (OrdImageSignature) init(conn, "ORDImageSignature", OrdImageSignature.getORADataFactory());
      OrdImageSignature thumbnailSignature = (OrdImageSignature) init(conn, "ORDImageSignature", OrdImageSignature.getORADataFactory());
      imageSignature.generateSignature(image);
      thumbnailSignature.generateSignature(thumbnail);
      System.out.println("score: " + OrdImageSignature.evaluateScore(imageSignature, thumbnailSignature,
            "color=0.6 texture=0.2 shape=0.1 location=0.1"));
      conn.close();
   }

   /** A new object, as ORDSYS.<type>.init() gives it on the server. */
   static ORAData init(OracleConnection conn, String type, ORADataFactory factory) throws Exception {
      OracleCallableStatement s = (OracleCallableStatement) conn.prepareCall("BEGIN :1 := ORDSYS." + type + ".init(); END;");
      s.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS." + type.toUpperCase());
      s.execute();
      ORAData result = s.getORAData(1, factory);
      s.close();
      return result;
   }
}
