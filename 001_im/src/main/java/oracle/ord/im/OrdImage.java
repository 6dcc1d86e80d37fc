/*
 * Wraps the database ORDSYS.ORDIMAGE object type, layering a connection and helpers over the
 * generated accessors of OrdImageBase. Server-side operations return an updated struct, which
 * copyStruct places into this object or, for copy and processCopy, into the destination image.
 * These operations are either base methods or PL/SQL blocks run on conn. Image content is the
 * local BLOB of the embedded OrdSource, read through getSourceObject and changed through
 * getSetSourceObject. Width, height and content length are nullable Integers that are read back as
 * int, with 0 for null.
 */
package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class OrdImage extends OrdImageBase 
{
    /**
     * Connection for the PL/SQL blocks below. It is set by create, by copyObject, or on the
     * destination of copy.
     */
    OracleConnection conn = null;

  // checkProperties
public  boolean checkProperties() throws java.sql.SQLException {

  // The PL/SQL BOOLEAN result is turned into INTEGER 1 or 0 inside the block, and getBoolean reads
  // 1 as true and 0 as false.
  String stmt =
  "declare " +
  " obj ordsys.OrdImage; " +
  " res INTEGER; " +
  " begin   " +
  " obj := ?; " +
  " res := 0; " +
  " if( obj.checkProperties() = TRUE) then " +
  "  res := 1 ; " +
  " end if; " +
  " ? := res; " +
  " end;";

    OracleCallableStatement o = null;

    try 
    {
      o = (OracleCallableStatement)conn.prepareCall(stmt);
      o.setORAData(1, this);
      o.registerOutParameter(2, java.sql.Types.INTEGER);
      o.execute();
      return o.getBoolean(2);
    }
    finally 
    {
      // Closed in finally so the statement is released whether execute succeeds or throws.
      if (o != null) o.close();
      o = null;
    }
}

// clearLocal()
public  void clearLocal() throws java.sql.SQLException {

  // Writes 0 into the local flag, which isLocal reports as false.
  getSetSourceObject().setLocal(new BigDecimal((double)0));
}

// copy(m1)
public  void copy(OrdImage m1) throws java.sql.SQLException {

  // This image is bound as the source and m1 as the destination. The copied object comes back
  // through bind 3.
  String stmt = " DECLARE " + 
" obj     ORDSYS.ORDImage; " + 
" destObj ORDSYS.ORDImage; " + 
" BEGIN " + 
" obj := ?; destObj := ?; obj.copy(destObj); " + 
" ? := destObj; " + 
" END ; ";

  OracleCallableStatement os = null;

  try {
    os= (OracleCallableStatement)conn.prepareCall (stmt) ;
    os.setORAData(1, this);
    os.setORAData(2, m1);
    os.registerOutParameter(3, oracle.jdbc.OracleTypes.STRUCT,"ORDSYS.ORDIMAGE");
    os.execute ();
    // Only m1 receives the returned struct; this image is not changed.
    m1.copyStruct((OrdImage)os.getORAData(3, getORADataFactory()));
  } finally {
    // m1 is given this image's connection in finally, so it is set even when the call throws.
    m1.conn = conn;
  if (os != null) os.close();
    os = null;
  }

}


// helper funtions 
void copyObject(OrdImage from) throws java.sql.SQLException {
  // The struct is always shared. Context and connection are taken only when this image has none
  // yet.
  this._struct = from._struct;

  if (this._ctx==null) {
    this._ctx=from._ctx;
  }
  if (conn==null) {
    conn=from.conn;
  }
}

private void copyStruct(OrdImageBase from) throws java.sql.SQLException {
  // Replaces only the attributes, so _ctx and conn survive each server-side update.
  this._struct = from._struct;
}

// builds an OrdImage bound to the connection of the given datum
public CustomDatum create(Datum d, int sqlType) throws SQLException
{
  // A null datum gives null. Otherwise the wrapper's context and conn come from the connection
  // that produced the STRUCT.
  if (d == null) return null;
  OrdImage o = new OrdImage();
  o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
  o._ctx = new _Ctx(((STRUCT) d).getConnection());
  o.conn = (OracleConnection) o._ctx.getConnection();
  return o;
}

public static  CustomDatumFactory getFactory()
{
  return _OrdImageFactory;
}


// deleteContent()
public  void deleteContent() throws java.sql.SQLException {

  // The base call returns an updated image, whose struct replaces this one's.
  OrdImageBase _wm_t = _deleteContent();
  copyStruct(_wm_t);
}

// export(m1,m2,m3,m4)
public  void export(byte[][] m1, String m2, String m3, String m4) throws java.sql.SQLException {

  OrdImageBase _wm_t = _export(m1,m2,m3,m4);
  copyStruct(_wm_t);
}

// getBFILE()
public  BFILE getBFILE() throws java.sql.SQLException {

  return _getBFILE();
}

// getCompressionFormat()
public  String getCompressionFormat() throws java.sql.SQLException {

  return get_CompressionFormat();
}

// getContent()
public  BLOB getContent() throws java.sql.SQLException {

  // Uses the write-back path because the load methods write into the returned BLOB.
  OrdSource OrdImage_Source = getSetSourceObject();
  return OrdImage_Source.getLocaldata();
}

// getContentFormat()
public  String getContentFormat() throws java.sql.SQLException {

  return get_ContentFormat();
}

public  int getContentLength() throws java.sql.SQLException {
   Integer content= null;
   
   // A null length is reported as 0.
   content = get_ContentLength();
   
   if (content != null)
      return  content.intValue();
    else
      return 0;
}

/**
 * Plain read of the local BLOB, shared by the three getData methods.
 */
BLOB getContentReadOnly() throws java.sql.SQLException {
  OrdSource source = getSourceObject();
  return source.getLocaldata();
}

public  byte[] getDataInByteArray() 
        throws IOException, java.sql.SQLException, 
               java.lang.OutOfMemoryError {
          
  return OrdMediaUtil.getDataInByteArray ( getContentReadOnly() );
}

public  boolean getDataInFile(String filename) 
        throws IOException, java.sql.SQLException {

  return OrdMediaUtil.getDataInFile ( filename, getContentReadOnly() );
}

public  InputStream getDataInStream() 
        throws java.sql.SQLException {

    return getContentReadOnly().getBinaryStream();
    
}

// getFormat()
public  String getFormat() throws java.sql.SQLException {

  return get_Format();
}

public  int getHeight() throws java.sql.SQLException {
   Integer height = null;
   
   // A null height is reported as 0.
   height = get_Height();
   
   if (height != null)
      return height.intValue();
    else
      return 0;
}

public  String getMimeType() throws java.sql.SQLException {

  return get_MimeType();
}

public static  ORADataFactory getORADataFactory()
{
  return _OrdImageORADataFactory;
}

// re-sets the Source attribute and returns the OrdSource object
private OrdSource getSetSourceObject() 
         throws java.sql.SQLException {
 OrdSource obj;
      // Reads the Source attribute, writes it back through set_Source and reads it again, so
      // mutators act on the object the struct holds after a set.
      obj = get_Source();
      set_Source(obj);
      return get_Source();
}

// getSource()
public  String getSource() throws java.sql.SQLException {

  return _getSource();
}

// getSourceLocation()
public  String getSourceLocation() throws java.sql.SQLException {

  OrdSource _wm_s = getSourceObject();
  return _wm_s.getSrclocation();
}

// getSourceName()
public  String getSourceName() throws java.sql.SQLException {

   OrdSource S = getSourceObject();
   return S.getSrcname();
}

// get the Source object
private OrdSource getSourceObject() 
         throws java.sql.SQLException {
          OrdSource          OrdImage_Source;           
    OrdImage_Source = get_Source();

  return OrdImage_Source;
}

// getSourceType()
public  String getSourceType() throws java.sql.SQLException {

    OrdSource S = getSourceObject();
   return S.getSrctype();
}

// getUpdateTime()
public  Timestamp getUpdateTime() throws java.sql.SQLException {

   OrdSource S = getSourceObject();
   return S.getUpdatetime();
}

// getWidth()
public  int getWidth() throws java.sql.SQLException {
  Integer width = null;
  // A null width is reported as 0.
  width = get_Width();
  
     if (width != null ) 
       return  width.intValue();
     else
       return 0;
}

// importData(m1)
public  void importData(byte[][] m1) throws java.sql.SQLException {

   // There is no flag here. Bind 2 is an IN OUT RAW, so m1[0] is sent and replaced with the
   // server's value, and the updated image comes back through bind 3.
   String stmt = 
	"declare " + 
	" obj ordsys.OrdImage; " + 
	" begin  " + 
	"  obj := ?; " +
 	" obj.import(?); " +
	" ? := obj; " +
	" end;" ;

  OracleCallableStatement o = null;

  try 
  {
    o = (OracleCallableStatement)conn.prepareCall(stmt);
    o.setORAData(1, this);
    o.setBytes(2,m1[0]);
    o.registerOutParameter(2, oracle.jdbc.OracleTypes.RAW);
    o.registerOutParameter(3, oracle.jdbc.OracleTypes.STRUCT,"ORDSYS.ORDIMAGE");
    o.execute();
    m1[0] = o.getBytes(2);
    copyStruct((OrdImage)o.getORAData(3, getORADataFactory()));
  }
  finally 
  {
    if (o != null) o.close();
    o = null;
  }

}

// importFrom(m1,m2,m3,m4)
public  void importFrom(byte[][] m1, String m2, String m3, String m4) throws java.sql.SQLException {

  // Unlike importData, this goes through the base method and copies its returned struct in.
  OrdImageBase _wm_t = _importFrom(m1,m2,m3,m4);
  copyStruct(_wm_t);
}


// isLocal()
public  boolean isLocal() throws java.sql.SQLException {

  OrdSource OrdImage_Source = getSourceObject();
  // A null flag counts as local. Otherwise the integer part decides, so 1 gives true and 0 gives
  // false.
  BigDecimal bd = OrdImage_Source.getLocal();

  if ( bd == null )
     return true;
  else
    if ( bd.intValue() == 0)
	return false;
    else
	return true;

}

// loadDataFromByteArray(b1)
public  boolean loadDataFromByteArray(byte[] b1) 
        throws java.sql.SQLException, IOException {

  // deleteContent swaps in a new struct, so the local flag and update time are set after it.
  // getContent is fetched last to write the bytes into the BLOB of the current struct.
  deleteContent();
  setLocal();
  setUpdateTime(null);
  return OrdMediaUtil.loadDataFromByteArray ( b1, getContent() );

} 

// loadDataFromFile(String filename)
public  boolean loadDataFromFile(String filename) 
        throws java.sql.SQLException, IOException {

  deleteContent();
  setLocal();
  setUpdateTime(null);

  return OrdMediaUtil.loadData ( filename, getContent() );

} 

// loadDataFromInputStream(i1)
public  boolean loadDataFromInputStream(InputStream i1) 
        throws java.sql.SQLException, IOException {

  deleteContent();
  setLocal();
  setUpdateTime(null);

  return OrdMediaUtil.loadDataFromInputStream ( i1, getContent() );

}

// process(m1)
public  void process(String m1) throws java.sql.SQLException {

  // The processed image comes back from the base call and replaces this struct.
  OrdImageBase _wm_t = _process(m1);
  copyStruct(_wm_t);
}

// processCopy(param,m2)
public  void processCopy(String param, OrdImage m2) throws java.sql.SQLException {

  // quotes are doubled so the command stays inside the PL/SQL string literal
  String quotedParam = (param == null) ? null : param.replace("'", "''");

  // The command is written into the block as a literal rather than bound. Both images are bound,
  // and the processed result in bind 3 goes to m2.
  String stmt = new StringBuffer(" DECLARE " )
.append(" obj     ORDSYS.ORDImage; " ) 
.append(" destObj ORDSYS.ORDImage; " )
.append(" BEGIN " )
.append(" obj := ?; destObj := ?; obj.processCopy('").append(quotedParam).append("', destObj); " )
.append(" ? := destObj; " )
.append(" END ; ")
.toString();

  OracleCallableStatement os = null;

  try {
    os= (OracleCallableStatement)conn.prepareCall (stmt) ;
    os.setORAData(1, this);
    os.setORAData(2, m2);
    os.registerOutParameter(3, oracle.jdbc.OracleTypes.STRUCT,"ORDSYS.ORDIMAGE");
    os.execute ();
    // Only m2 receives the processed struct. Unlike copy, m2.conn is left unchanged.
    m2.copyStruct((OrdImage)os.getORAData(3, getORADataFactory()));
  } finally {
  if (os != null) os.close();
    os = null;
  }
}

// set the Compression Format
public  void setCompressionFormat(String compressionFormat) 
        throws java.sql.SQLException {

  set_CompressionFormat(compressionFormat);
}

void setContent(BLOB content) 
        throws java.sql.SQLException {
     OrdSource obj;

     // Sets the BLOB on the source object from the write-back path.
     obj = getSetSourceObject();
     obj.setLocaldata(content);
}

public  void setContentFormat(String contentFormat) 
        throws java.sql.SQLException {

  set_ContentFormat(contentFormat);
}

// set ContentLength
public  void setContentLength(int contentLength) throws java.sql.SQLException {

  // Stored boxed, and read back through getContentLength with 0 for null.
  set_ContentLength(new Integer(contentLength));
}

public  void setFormat(String u1) throws java.sql.SQLException {

    set_Format(u1);
}

public  void setHeight(int height) throws java.sql.SQLException {
  set_Height(new Integer(height));
}

public  void setLocal() throws java.sql.SQLException {

  OrdSource OrdImage_Source = getSetSourceObject();
  // Stores 1, which isLocal reads as true.
  OrdImage_Source.setLocal(new BigDecimal((double)1));
  
}

// set the MimeType 
public  void setMimeType(String mimeType) 
        throws java.sql.SQLException {

  set_MimeType(mimeType);
}

public  void setProperties() throws java.sql.SQLException {
  // Properties are derived by the base call, and its returned struct replaces this one's.
  OrdImageBase _wm_t = _setProperties();
  copyStruct(_wm_t);
}

public  void setProperties(String isBitMask) throws java.sql.SQLException {
  // Same as the no-argument form, with isBitMask passed on to the base call.
  OrdImageBase _wm_t = _setProperties(isBitMask);
  copyStruct(_wm_t);
}

public  void setSource(String SourceType, String SourceLocation, String SourceName) throws java.sql.SQLException {

  // All three fields are set on the one object returned by getSetSourceObject.
  OrdSource SourceObject =  getSetSourceObject();
  SourceObject.setSrctype(SourceType);
  SourceObject.setSrclocation(SourceLocation);
  SourceObject.setSrcname(SourceName);
}

// To set the modified OrdSource object
void setSourceObject(OrdSource obj) 
         throws java.sql.SQLException {
      set_Source(obj);
}

public  void setUpdateTime(java.sql.Timestamp updateTime) throws java.sql.SQLException {
  // A null timestamp, as used by the load methods, is passed to the base call unchanged.
  OrdImageBase _wm_t = _setUpdateTime(updateTime);
  copyStruct(_wm_t);
}

public  void setWidth(int width) throws java.sql.SQLException {
  set_Width(new Integer(width));
}

/**
 * Instance used only as the factory returned by getFactory.
 */
static final OrdImage _OrdImageFactory = new OrdImage();
protected static final ORADataFactory 
          _OrdImageORADataFactory = new ORADataFactory()
{
  // Delegates to the CustomDatum factory, so both factory paths build images through the same
  // create.
  public ORAData create (Datum d, int sqlType) throws SQLException
  {
    return (ORAData)OrdImage.getFactory().create(d, sqlType);
  }
};

}
