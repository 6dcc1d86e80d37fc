package oracle.ord.im;

import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
<code>oracle.ord.im.OrdImageSignature</code> provides functionality for creating and 
comparing signatures for image objects.
<p>
The <code>oracle.ord.im.OrdImageSignature</code> class is modeled after
the datatype ORDSYS.ORDIMAGESIGNATURE.
Any signature related methods are implemented methods of this class.</p>

Following statement is used to get <code>OrdImageSignature</code>  object to the Client-side

<blockquote><pre>
<code>
...

OracleCallableStatement ostmt = (OracleCallableStatement)conn.prepareCall
		("BEGIN :1 := ORDSYS.ORDImageSignature.init(); END;");
ostmt.registerOutParameter(1, OrdImageSignature.getORADataFactory());
ostmt.execute();

OrdImageSignature sig = (OrdImageSignature) ostmt.getORAData(1, 
        OrdImageSignature.getORADataFactory());

ostmt.close();

...
</code>
</pre></blockquote>
**/

public class OrdImageSignature
     extends OrdImageSignatureBase
{


    /**
     * Set only by create(Datum, int). evaluateScore and isSimilar prepare their calls on the first
     * signature's conn, so that argument must have been obtained through create.
     */
    OracleConnection conn = null;

/**
 * Factory instance of <code>oracle.ord.im.OrdImageSignature</code>
 */

    static final OrdImageSignatureBase _OrdImageSignatureFactory = new OrdImageSignature();

/**
 * <p>
 * ORADataFactory for <code>oracle.ord.im.OrdImageSignature</code>
 */

    protected static final ORADataFactory _OrdImageSignatureORADataFactory = 
    new ORADataFactory() {
      // Adapts the ORAData interface to the CustomDatum factory. The cast holds because the base
      // class implements both interfaces.
      public ORAData create(Datum d, int sqlType)
           throws SQLException{
        // getFactory() here resolves to OrdImageSignature's static method, which hides the
        // base-class one. Results are therefore OrdImageSignature objects with conn filled in.
        return (ORAData)getFactory().create(d,sqlType);
      }
    };

    /**
     * <p>
     * Create a <code>oracle.ord.im.OrdImageSignature</code> object 
     * from  <code>datum</code>, convert from SQL to Java class
     * 
     * @return <code>oracle.sql.CustomDatum</code>, or null if <code>datum</code> is null
     * 
     * @param <code>datum</code>: <code>oracle.sql.Datum</code> 
     */
    public CustomDatum create( Datum datum , int sqlType)
        throws SQLException
    {
       
       // A SQL NULL signature becomes Java null, not an empty object.
       if (datum == null)
         {return null;}
       OrdImageSignature s= new OrdImageSignature();

        // Wraps the STRUCT with the shared one-attribute descriptor, whose only attribute is the
        // signature BLOB.
        s._struct = new oracle.jpub.runtime.MutableStruct((STRUCT) datum,
                                                            _sqlType, _factory);

        // The context is built from the STRUCT's own connection, so later calls run on the session
        // the value came from.
        s._ctx = new _Ctx(((STRUCT) datum).getConnection());
        
        // The connection is taken back out of the context so the static compare methods can
        // prepare statements on it directly.
        s.conn = (oracle.jdbc.OracleConnection) s._ctx.getConnection();
    
        return s;
    }

/**
 * <P>
 * Get a Java class factory that corresponds to 
 * <code>oracle.ord.im.OrdImageSignature</code> object
 * 
 * @return the Java class factory (oracle.sql.CustomDatumFactory)
 */

  public static CustomDatumFactory getFactory()
  {return _OrdImageSignatureFactory;}

  /**
  * GetORADataFactory for <code>OrdImageSignature</code>
  * 
  * @return  oracle.sql.ORADataFactory for  <code>oracle.ord.im.OrdImageSignature</code>
  */
  public static ORADataFactory getORADataFactory()
  {return _OrdImageSignatureORADataFactory;}

  /**
   * Get the value for the attribute that get the Signature handle <code>oracle.sql.BLOB</code>
   * 
   * @return <code>oracle.sql.BLOB</code> signature contents
   */ 
    BLOB getSignature() 
    throws SQLException
    { return super.get_Signature();}
    
 /**
    * Set the value for the attribute that holds the signature handle <code>oracle.sql.BLOB</code>
 * @param <code>b</code> a <code>oracle.sql.BLOB</code> for the signature
 */
 void setSignature(BLOB b) 
 throws SQLException
  { super.set_Signature(b);}
/**
 * Compute an image signature from an <code>oracle.ord.im.OrdImage</code> 
 * object and store it in this object.
 *
 * @throws a <code>SQLException</code> if an error in the database is
 * encountered.
 * 
 * <pre>
<code>
...
// Generate signature           
OrdImageSignature sig = new OrdImageSignature();
sig.generateSignature(img);
...
 * </code></pre>
  */
public void generateSignature(oracle.ord.im.OrdImage img) 
throws SQLException
{
// Only the returned struct is taken over. This object's _ctx and conn stay as they were, and the
// returned object is a base-class instance.
super._struct = (super._generateSignature(img))._struct;
}

/**
 * Compare any two image signatures according to the parameters specified in 
 * the <code>sigAttr</code> parameter. <br>
 * 
 * @return <code>float</code> score
 * 
 * @throws a <code>SQLException</code> if an error occurs in the database.
 * 
 *  <pre>
<code>
...
score = oracle.ord.im.OrdImageSignature.evaluateScore(sigTarget, sig2, 
            "color=0.710919 shape=0.289081 textures=0.000000 location=-0.000000");
...
</code></pre>
 */
public static float evaluateScore(oracle.ord.im.OrdImageSignature sI,
 oracle.ord.im.OrdImageSignature sII, String sigAttr  ) 
throws SQLException
 {

  float score = 0;
  OracleCallableStatement imgstmt = null;

  String sqlCall = "BEGIN  ? := ordsys.ordimagesignature.evaluateScore(?, ?, ?); END; " ;

  // bind 1 is the return value
  int bindID   = 2 ;
  // Both signatures are bound on sI's connection, so sII must be usable in that session.
  imgstmt = (OracleCallableStatement) sI.conn.prepareCall(sqlCall);
  try {

  // Bind positions must follow the placeholders: 2 is the first signature, 3 the second, 4 the
  // attribute string.
  imgstmt.setObject(bindID++, sI);
  imgstmt.setObject(bindID++, sII);
  imgstmt.setString(bindID++, sigAttr);
  imgstmt.registerOutParameter(1, java.sql.Types.FLOAT);
  imgstmt.execute();
  score = imgstmt.getFloat(1);
  } finally {
  imgstmt.close();
  }

   return score;

 }

/**
 * Compare any two image signatures according to the parameters specified in 
 * the <code>sigAttr</code> parameter and the <code>lowScore</code> 
 * parameter. 
 * 
 * @return <code>int</code> result of the database comparison
 * 
 * @throws <code>SQLException</code> if an error occurs in the database.
 * 
 * <pre>
<code>
...
score = oracle.ord.im.OrdImageSignature.isSimilar (sigTarget, sig2, 
"color=0.710919 shape=0.289081 textures=0.000000 location=-0.000000", 10);
...
</code>
</pre>
 */
public static int isSimilar(oracle.ord.im.OrdImageSignature sI, 
oracle.ord.im.OrdImageSignature sII, 
String sigAttr, float lowScore  )  
throws SQLException
 {

 int   similar = 0;
 OracleCallableStatement imgstmt = null;

  String sqlCall = "BEGIN  ? := ordsys.ordimagesignature.isSimilar(?, ?, ?, ?); END; " ;

  // bind 1 is the return value
  int bindID   = 2 ;
  imgstmt = (OracleCallableStatement) sI.conn.prepareCall(sqlCall);
  try {

  imgstmt.setObject(bindID++, sI);
  imgstmt.setObject(bindID++, sII);
  imgstmt.setString(bindID++, sigAttr);
  // lowScore goes to position 5, after the attribute string, matching the five-placeholder call.
  imgstmt.setFloat(bindID++, lowScore);
  imgstmt.registerOutParameter(1, java.sql.Types.INTEGER);
  imgstmt.execute();
  // The integer from the database function is returned unchanged.
  similar = imgstmt.getInt(1);
  } finally {
  imgstmt.close();
  }

   return similar;

 }

}
