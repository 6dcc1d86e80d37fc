/*
 * Wraps the database ORDSYS.ORDDOC object type for Java callers, adding a connection and
 * convenience methods on top of the generated accessors of OrdDocBase. Calls that change the
 * object on the server return a new struct, and copyStruct swaps it into this instance so the Java
 * copy tracks the database state. These calls are either OrdDocBase methods or PL/SQL blocks run
 * on conn. Media content lives in the local BLOB of the embedded OrdSource. Readers reach it
 * through getSourceObject, while mutators go through getSetSourceObject. conn must be set,
 * normally by create or copyObject, before any method that prepares a statement.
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
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class OrdDoc extends OrdDocBase 
{
    /**
     * Connection used to prepare the PL/SQL blocks below. It is null until create or copyObject
     * fills it, and nothing in this class opens a connection itself.
     */
    OracleConnection conn = null;
 

// ------------------------------------------------------------------------
//                              OTHER METHOD
// ------------------------------------------------------------------------

// clearLocal()
public  void clearLocal() throws java.sql.SQLException {

  // Writes 0 into the source's local flag, which isLocal then reports as false.
  OrdSource OrdDoc_Source = getSetSourceObject();
  OrdDoc_Source.setLocal(new BigDecimal((double)0));
}

// closeSource(u1)
public  int closeSource(byte[][] u1) throws java.sql.SQLException {

  // One-slot holder that the base call fills with the updated object. copyStruct dereferences it,
  // so the slot has to be filled for this method to complete.
  OrdDocBase[] u2 = new OrdDocBase[1];
  u2[0] = null;
  Integer res = _closeSource(u1,u2);
  copyStruct(u2[0]);

  return res;
}


// ------------------------------------------------------------------------
//                              HELPER METHODS
// ------------------------------------------------------------------------
// copyObject()
void copyObject(OrdDoc from) throws java.sql.SQLException {
  // The struct is always shared. Context and connection are taken from the source only when this
  // object has none yet, so an object already bound to a connection keeps it.
  this._struct = from._struct;

  if (this._ctx==null) {
    this._ctx=from._ctx;
  }
  if (conn==null) {
    conn=from.conn;
  }
}

// copyStruct()
private void copyStruct(OrdDocBase from) throws java.sql.SQLException {
  // Only the attribute struct is replaced. _ctx and conn stay as they were, which keeps the
  // wrapper on its connection after each server-side update.
  this._struct = from._struct;
}

// builds an OrdDoc bound to the connection of the given datum
public CustomDatum create(Datum d, int sqlType) throws SQLException
{
  // A null datum maps to null, so SQL NULL values come back as null rather than as an empty
  // wrapper.
  if (d == null) return null;
  OrdDoc o = new OrdDoc();
  o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
  // The new wrapper takes its context from the connection that produced the STRUCT, and conn is
  // read back from that context, so later PL/SQL calls run on the same session.
  o._ctx = new _Ctx(((STRUCT) d).getConnection());
  o.conn = (OracleConnection) o._ctx.getConnection();
  return o;
}

// Mutator method for the getContent()
void setContent(BLOB content) 
        throws java.sql.SQLException 
{
    // Goes through getSetSourceObject so the new BLOB is stored on the source object the struct
    // holds after the write-back.
    OrdSource OrdDoc_Source = getSetSourceObject();
    OrdDoc_Source.setLocaldata(content);
}

public static  CustomDatumFactory getFactory()
{
  return _OrdDocFactory;
}


public  void deleteContent() throws java.sql.SQLException {

  // The base call returns the updated object rather than changing this one, so its struct has to
  // be copied in here.
  OrdDocBase _wm_t = _deleteContent();
  copyStruct(_wm_t);

}

public  void export(byte[][] u1,String u2,String u3,String u4) throws java.sql.SQLException {
  OrdDocBase _wm_t = _export(u1,u2,u3,u4);
  copyStruct(_wm_t);
}

public  BFILE getBFILE() throws java.sql.SQLException {
  return _getBFILE();
}

public  CLOB getComments() throws java.sql.SQLException {
  return get_Comments();
}

public  BLOB getContent() throws java.sql.SQLException {
  // Uses getSetSourceObject rather than the read-only path, because the load methods write into
  // the BLOB returned here. getContentReadOnly is the variant for plain reads.
  OrdSource source = getSetSourceObject();
  return source.getLocaldata();

}

public  BLOB getContentInLob(byte[][]u1,String[] u2,String[] u3) throws java.sql.SQLException {

  // Creates a temporary BLOB with DBMS_LOB.CREATETEMPORARY and hands it back through the block's
  // only bind, so the base call has a server-side LOB to write into.
  String stmt = 
" DECLARE " + 
" tempBlob Blob; " + 
" BEGIN " + 
" DBMS_LOB.CREATETEMPORARY(tempBlob, true, 10); " + 
" ? := tempBlob; " + 
" END ; ";

  OracleCallableStatement os = null;
  BLOB ob = null;

  try {
    os= (OracleCallableStatement)conn.prepareCall (stmt) ;
    os.registerOutParameter(1, oracle.jdbc.OracleTypes.BLOB);
    os.execute();
    ob = os.getBLOB(1);
  } finally {
    // Closed in finally so the statement is released even when execute throws.
    if (os != null) os.close();
    os = null;
  }

  // The temporary LOB travels in a one-slot array that the base call may replace. The method
  // returns whatever BLOB the slot holds afterwards.
  BLOB[] u4 = new BLOB[1];
  u4[0] = ob;
  
  OrdDocBase _wm_t = _getContentInLob(u1,u4,u2,u3);
  copyStruct(_wm_t);
  return u4[0];
}

public  int getContentLength() throws java.sql.SQLException {
  // A null length attribute is reported as 0, so a result of 0 does not tell an empty document
  // from an unset length.
  if (get_ContentLength() != null) 
    return get_ContentLength().intValue();
  else 
    return 0;
}

/**
 * Reads the local BLOB without the write-back done by getSetSourceObject. The getData methods
 * below read through getSourceObject in the same way.
 */
BLOB getContentReadOnly() throws java.sql.SQLException {
  OrdSource source = getSourceObject();
  return source.getLocaldata();
}

public  byte[] getDataInByteArray() 
        throws IOException, java.sql.SQLException, 
               java.lang.OutOfMemoryError {
                OrdSource          OrdDoc_Source;      
  OrdDoc_Source = getSourceObject();
  return OrdMediaUtil.getDataInByteArray ( OrdDoc_Source.getLocaldata() );
}

public  boolean getDataInFile(String filename) 
        throws IOException, java.sql.SQLException {
         OrdSource          OrdDoc_Source;
  OrdDoc_Source = getSourceObject();
  return OrdMediaUtil.getDataInFile ( filename, OrdDoc_Source.getLocaldata() );
}

public  InputStream getDataInStream() 
        throws java.sql.SQLException {
          OrdSource          OrdDoc_Source;        
  OrdDoc_Source = getSourceObject();
  return OrdDoc_Source.getLocaldata().getBinaryStream();
}

public  String getFormat() throws java.sql.SQLException {
  return get_Format();
}

public  String getMimeType() throws java.sql.SQLException {
  return get_MimeType();
}

public static  ORADataFactory getORADataFactory()
{
  return _OrdDocORADataFactory;
}

// re-sets the Source attribute and returns the OrdSource object
private OrdSource getSetSourceObject() 
         throws java.sql.SQLException {
          // Reads the Source attribute, writes the same object back through set_Source, then reads
          // it again. Every mutator that comes through here therefore edits the object the struct
          // holds after a set, not one obtained from a plain read.
          OrdSource obj;
      obj = get_Source();
      set_Source(obj);
      return get_Source();
}

public  String getSource() throws java.sql.SQLException {
  return _getSource();
}

public  String getSourceLocation() throws java.sql.SQLException {
  OrdSource _wm_s = getSourceObject();
  return _wm_s.getSrclocation();
}

public  String getSourceName() throws java.sql.SQLException {
  OrdSource S = getSourceObject();
  return S.getSrcname();
}

// get the Source object
private OrdSource getSourceObject() 
         throws java.sql.SQLException {
          OrdSource          OrdDoc_Source;      
    OrdDoc_Source = get_Source();

  return OrdDoc_Source;
}

public  String getSourceType() throws java.sql.SQLException {
  OrdSource S = getSourceObject();
  return S.getSrctype();
}

public  Timestamp getUpdateTime() throws java.sql.SQLException {
  OrdSource S = getSourceObject();
  return S.getUpdatetime();
}

public  void importData(byte[][] u1, boolean setProperties) throws java.sql.SQLException {
  // The setProperties flag is sent as INTEGER 1 or 0 and turned into a PL/SQL BOOLEAN inside the
  // block. The object goes in through bind 1 and comes back through bind 4.
  String stmt = 
   "declare  obj ordsys.OrdDoc;  res BOOLEAN;  setProp INTEGER; " +
	"  begin  " +
	"  obj := ?;  setProp := ? ;  if setProp = 1 then "+
	" res := TRUE;  else  " +
 	" res := FALSE;  end  if; " +
	"  obj.import(?,res); "  +
	" ? := obj; " +
	" end;" ;
    OracleCallableStatement o = null;

    try 
    {
      o = (OracleCallableStatement)conn.prepareCall(stmt);
      o.setORAData(1, this);
      if (setProperties == true) {
        o.setInt(2, 1);
      } else {
        o.setInt(2, 0);
      } 

      // Slot 0 of u1 is sent as RAW. Because bind 3 is also registered as OUT, the slot is
      // overwritten with what the server returns.
      o.setBytes(3,u1[0]);
      o.registerOutParameter(3, oracle.jdbc.OracleTypes.RAW);
      o.registerOutParameter(4, oracle.jdbc.OracleTypes.STRUCT,"ORDSYS.ORDDOC");
      o.execute();
      u1[0] = o.getBytes(3);
      // The returned ORDDOC is built through the ORAData factory with its own context. Only its
      // struct is taken, leaving this object's conn in place.
      copyStruct((OrdDoc)o.getORAData(4, getORADataFactory()));

    }
    finally 
    {
      // Closing in finally releases the statement whether execute succeeds or throws.
      if (o != null) o.close();
      o = null;
    }
}

public  void importFrom(byte[][] u1, String u2, String u3, String u4, boolean setProperties) throws java.sql.SQLException {
   // Uses the same scheme as importData, with three extra string binds at positions 4 to 6. The
   // result object moves to bind 7.
   String stmt = 
   "declare  obj ordsys.OrdDoc;  res BOOLEAN;  setProp INTEGER; " +
	"  begin  " +
	"  obj := ?;  setProp := ? ;  if setProp = 1 then "+
	" res := TRUE;  else  " +
 	" res := FALSE;  end  if; " +
	"  obj.importFrom(?,?,?,?,res); "  +
	" ? := obj; " +
	" end;" ;
    OracleCallableStatement o = null;

    try  
    {
      o = (OracleCallableStatement)conn.prepareCall(stmt);
      o.setORAData(1, this);
      if (setProperties == true) {
    o.setInt(2, 1);
      } else {
    o.setInt(2, 0);
      } 

      o.setBytes(3,u1[0]);
      o.setString(4,u2);
      o.setString(5,u3);
      o.setString(6,u4);
      o.registerOutParameter(3, oracle.jdbc.OracleTypes.RAW);
      o.registerOutParameter(7, oracle.jdbc.OracleTypes.STRUCT,"ORDSYS.ORDDOC");
      o.execute();
      u1[0] = o.getBytes(3);
      copyStruct((OrdDoc)o.getORAData(7, getORADataFactory()));
    }
    finally
    {
      if (o != null) o.close();
      o = null;
    }
}

public  boolean isLocal() throws java.sql.SQLException {

  OrdSource OrdDoc_Source = getSourceObject();
  // A null flag counts as local. Otherwise only the integer part matters: 1 gives true, 0 gives
  // false, and a stored 0.5 truncates to 0 and gives false.
  BigDecimal bd = OrdDoc_Source.getLocal();
  if ( bd == null )
     return true;
  else
    if ( bd.intValue() == 0)
	return false;
    else
	return true;
}

// Replaces the content with the given bytes
public  boolean loadDataFromByteArray(byte[] byteArrays) 
        throws java.sql.SQLException, IOException {
          // deleteContent replaces the whole struct, so setLocal and the update time are applied
          // after it. getContent is called last so the data is written into the BLOB of the
          // current struct.
          deleteContent();
          setLocal();
          setUpdateTime(null);
         return OrdMediaUtil.loadDataFromByteArray ( byteArrays, getContent() );
}

public  boolean loadDataFromFile(String filename) 
        throws java.sql.SQLException, IOException {
	 deleteContent();
  	 setLocal();
  	 setUpdateTime(null);
	return OrdMediaUtil.loadData ( filename, getContent() );
}

public  boolean loadDataFromInputStream(InputStream inStream) 
        throws java.sql.SQLException, IOException {
         deleteContent();
         setLocal();
         setUpdateTime(null);
  return OrdMediaUtil.loadDataFromInputStream ( inStream, getContent() );
}


public  int openSource(byte[] u1,byte[][] u2) throws java.sql.SQLException {
    // Holder for the updated object, filled by the base call and then copied in the same way as in
    // closeSource.
    OrdDocBase[] u3 = new OrdDocBase[1];
    u3[0] = null;
    Integer res = _openSource(u1,u2,u3);
    copyStruct(u3[0]);

    return res;
}

public  byte[] processSourceCommand(byte[][] u1,String u2,String u3,byte[][] u4) throws java.sql.SQLException {
    // The updated object comes back in this holder, while the command's own result is returned to
    // the caller.
    OrdDocBase[] u5 = new OrdDocBase[1];
    u5[0] = null;
    byte[] res = _processSourceCommand(u1,u2,u3,u4,u5);
    copyStruct(u5[0]);

    return res;
}

public  int readFromSource(byte[][] u1, int u2, int u3, byte[][] u4) throws java.sql.SQLException {
    Integer[] u5 = new Integer[1];
    // u3 goes in through a one-slot Integer holder that the base call can change. The returned int
    // is the holder's value afterwards, so it is u3 unless the call replaced it.
    u5[0] = new Integer(u3);
    OrdDocBase _wm_t = _readFromSource(u1,new Integer(u2),u5,u4);
    copyStruct(_wm_t);

    return u5[0].intValue();
}

// set the comments
public  void setComments(CLOB content) throws java.sql.SQLException {
  set_Comments(content);
}

public  void setContentLength(int s) throws java.sql.SQLException {
  set_ContentLength(new Integer(s));
}

public  void setFormat(String u1) throws java.sql.SQLException {

  set_Format(u1);
  
}

public  void setLocal() throws java.sql.SQLException {

  OrdSource OrdDoc_Source = getSetSourceObject();
  // Stores 1, which isLocal reads as true.
  OrdDoc_Source.setLocal(new BigDecimal((double)1));
}

// set the MimeType 
public  void setMimeType(String mimeType) throws java.sql.SQLException {
  set_MimeType(mimeType);
}

public  void setProperties(byte[][] u1, boolean setComments) throws java.sql.SQLException {
   // The flag is named setComments here and is converted to a BOOLEAN the same way as in
   // importData, with bind 3 again sent and read back as RAW.
   String stmt = 
   "declare  obj ordsys.OrdDoc;  res BOOLEAN;  setComments INTEGER; " +
	"  begin  " +
	"  obj := ?;  setComments := ? ;  if setComments = 1 then "+
	" res := TRUE;  else  " +
 	" res := FALSE;  end  if; " +
	"  obj.setProperties(?,res); "  +
	" ? := obj; " +
	" end;" ;
    OracleCallableStatement o = null;

    try 
    {
      o = (OracleCallableStatement)conn.prepareCall(stmt);
      o.setORAData(1, this);
      if (setComments == true) {
        o.setInt(2, 1);
      } else {
        o.setInt(2, 0);
      } 

      o.setBytes(3,u1[0]);
      o.registerOutParameter(3, oracle.jdbc.OracleTypes.RAW);
      o.registerOutParameter(4, oracle.jdbc.OracleTypes.STRUCT,"ORDSYS.ORDDOC");
      o.execute();
      u1[0] = o.getBytes(3);
      copyStruct((OrdDoc)o.getORAData(4, getORADataFactory()));

    }
    finally 
    {
      if (o != null) o.close();
      o = null;
    }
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

public  void setUpdateTime(java.sql.Timestamp u1) throws java.sql.SQLException {
  // A null timestamp, as passed by the load methods, goes through the base call like any other
  // value.
  OrdDocBase _wm_t = _setUpdateTime(u1);
  copyStruct(_wm_t);
}

public  int trimSource(byte[][] u1, int u2) throws java.sql.SQLException {
    OrdDocBase[] u3 = new OrdDocBase[1];
    u3[0] = null;
    // Same holder pattern as openSource, with u2 boxed for the base call.
    Integer res = _trimSource(u1,new Integer(u2),u3);
    copyStruct(u3[0]);

    return res;
}

public  int writeToSource(byte[][] u1, int u2, int u3, byte[] u4) throws java.sql.SQLException {
    Integer[] u5 = new Integer[1];
    // As in readFromSource, the holder starts at u3 and its final value is returned.
    u5[0] = new Integer(u3);

    OrdDocBase _wm_t = _writeToSource(u1,new Integer(u2),u5,u4);
    copyStruct(_wm_t);

    return u5[0].intValue();
}

/**
 * Instance that serves only as a factory: getFactory returns it, and its create builds each real
 * wrapper.
 */
static final OrdDoc _OrdDocFactory = new OrdDoc();
protected static final ORADataFactory 
          _OrdDocORADataFactory = new ORADataFactory()
{
  // Delegates to the CustomDatum factory, so both factory paths build wrappers through the same
  // create.
  public ORAData create (Datum d, int sqlType) throws SQLException
  {
    return (ORAData)OrdDoc.getFactory().create(d, sqlType);
  }
};

}
