/*
 * Maps the SQL object type named in _SQL_NAME to a Java object and runs that type's PL/SQL methods
 * from Java. Fourteen attribute values live in a MutableStruct that the get_/set_ pairs read and
 * write by slot index, while create and toDatum convert between it and the driver's STRUCT. Each
 * remaining method prepares one PL/SQL block through the SQLJ runtime on the context in _ctx,
 * binds this object where the block needs it, executes, reads the out parameters and closes the
 * statement in a finally block. Methods that bind the object as in/out return the server's version
 * as a new instance instead of altering this one, and out or in/out values travel in arrays whose
 * slot 0 is sent before and overwritten after the call. _ctx must be set by a constructor, create
 * or toDatum before any of these calls.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleConnection;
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

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

/**
 * Serves both as the value class and, through its static instance, as its own factory: the
 * CustomDatumFactory create methods decode a STRUCT into an instance, and the ORADataFactory
 * returned by getORADataFactory forwards to them.
 */
public class OrdVideoBase implements ORAData, CustomDatum, CustomDatumFactory
{
  /**
   * Every statement below and toDatum use this type name.
   */
  public static final String _SQL_NAME = "ORDSYS.ORDVIDEO";
  /**
   * The driver type code paired with _SQL_NAME wherever this object is registered as an out
   * parameter or bound as NULL; the two must describe the same SQL type.
   */
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  /**
   * Holds the fourteen attribute values; slot i is read and written by the get_/set_ pairs and
   * typed by _sqlType[i] and _factory[i]. create replaces it with a struct built from a fetched
   * STRUCT, so an object owns one struct at a time.
   */
  protected MutableStruct _struct;
  
  /**
   * One JDBC type code per attribute in slot order, fourteen in all, matching the new Object[14]
   * used by every constructor; slot 1 is STRUCT for the nested source object and slot 4 is CLOB
   * for the comments. Adding or reordering an attribute means changing this array, the accessors'
   * indexes and the array sizes together.
   */
  static int[] _sqlType =  { OracleTypes.VARCHAR, OracleTypes.STRUCT, OracleTypes.VARCHAR, OracleTypes.VARCHAR,
    OracleTypes.CLOB, OracleTypes.INTEGER, OracleTypes.INTEGER, OracleTypes.INTEGER, OracleTypes.INTEGER,
    OracleTypes.INTEGER, OracleTypes.INTEGER, OracleTypes.VARCHAR, OracleTypes.INTEGER, OracleTypes.INTEGER };
  /**
   * Per-slot factories for attributes that need custom decoding; the static block fills only slot
   * 1, leaving the others null for MutableStruct to handle by their plain type codes.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[14];
  /**
   * The single shared instance handed out by getFactory; create builds new objects rather than
   * returning it, so its own empty attributes never end up in decoded values.
   */
  static final OrdVideoBase _OrdVideoBaseFactory;
  
  /**
   * Both decoding paths end here: the CustomDatum path directly and the ORAData path through the
   * anonymous factory below.
   */
  public static CustomDatumFactory getFactory()
  {
    return _OrdVideoBaseFactory;
  }
  
  /**
   * Reads slot 0 of the local struct; the PL/SQL getters further down, such as nullS1, ask the
   * server through _ctx instead.
   */
  String get_Description()
    throws SQLException
  {
    return (String)_struct.getAttribute(0);
  }
  
  /**
   * Changes only the local struct; the server sees the new value the next time this object is
   * bound to a statement or converted by toDatum.
   */
  void set_Description(String description) throws SQLException
  {
    _struct.setAttribute(0, description);
  }
  
  /**
   * Slot 1 decodes through _factory[1], which is why the static block must register the source
   * factory before any struct is built.
   */
  OrdSource get_Source() throws SQLException {
    return (OrdSource)_struct.getAttribute(1);
  }
  
  void set_Source(OrdSource source) throws SQLException {
    _struct.setAttribute(1, source);
  }
  
  String get_Format() throws SQLException
  {
    return (String)_struct.getAttribute(2);
  }
  
  void set_Format(String Format) throws SQLException {
    _struct.setAttribute(2, Format);
  }
  
  String get_MimeType() throws SQLException {
    return (String)_struct.getAttribute(3);
  }
  
  void set_MimeType(String MimeType) throws SQLException {
    _struct.setAttribute(3, MimeType);
  }
  
  /**
   * getOracleAttribute keeps the comments as the driver's CLOB locator rather than a converted
   * Java value; the setter below stores it the same way with setOracleAttribute.
   */
  CLOB get_Comments() throws SQLException {
    return (CLOB)_struct.getOracleAttribute(4);
  }
  
  void set_Comments(CLOB Comments) throws SQLException { _struct.setOracleAttribute(4, Comments); }
  
  /**
   * Integer attributes (slots 5 to 10, 12 and 13) come back as null for any slot never set, since
   * every constructor starts from an all-null array.
   */
  Integer get_Width() throws SQLException {
    return (Integer)_struct.getAttribute(5);
  }
  
  void set_Width(Integer Width) throws SQLException { _struct.setAttribute(5, Width); }
  
  Integer get_Height() throws SQLException {
    return (Integer)_struct.getAttribute(6);
  }
  
  void set_Height(Integer Height) throws SQLException { _struct.setAttribute(6, Height); }
  
  Integer get_FrameResolution() throws SQLException {
    return (Integer)_struct.getAttribute(7);
  }
  
  void set_FrameResolution(Integer FrameResolution) throws SQLException { _struct.setAttribute(7, FrameResolution); }
  
  Integer get_FrameRate() throws SQLException {
    return (Integer)_struct.getAttribute(8);
  }
  
  void set_FrameRate(Integer FrameRate) throws SQLException { _struct.setAttribute(8, FrameRate); }
  
  Integer get_VideoDuration() throws SQLException {
    return (Integer)_struct.getAttribute(9);
  }
  
  void set_VideoDuration(Integer VideoDuration) throws SQLException { _struct.setAttribute(9, VideoDuration); }
  
  Integer get_NumberOfFrames() throws SQLException {
    return (Integer)_struct.getAttribute(10);
  }
  
  void set_NumberOfFrames(Integer NumberOfFrames) throws SQLException { _struct.setAttribute(10, NumberOfFrames); }
  
  String get_CompressionType() throws SQLException {
    return (String)_struct.getAttribute(11);
  }
  
  void set_CompressionType(String CompressionType) throws SQLException { _struct.setAttribute(11, CompressionType); }
  
  Integer get_NumberOfColors() throws SQLException {
    return (Integer)_struct.getAttribute(12);
  }
  
  void set_NumberOfColors(Integer NumberOfColors) throws SQLException { _struct.setAttribute(12, NumberOfColors); }
  
  Integer get_BitRate() throws SQLException {
    return (Integer)_struct.getAttribute(13);
  }
  
  void set_BitRate(Integer BitRate) throws SQLException { _struct.setAttribute(13, BitRate); }
  
  /**
   * Runs after the _sqlType and _factory initializers because it follows them in the source, so
   * the constructor called here finds both arrays ready; slot 1 is filled before the shared
   * instance is built.
   */
  static
  {
    // attribute 1 is the nested ORDSYS.ORDSOURCE object
    _factory[1] = OrdSource.getFactory();
    // Building the shared instance runs the no-arg constructor, which swallows any failure to
    // reach a default context, so loading the class does not depend on a connection being
    // available.
    _OrdVideoBaseFactory = new OrdVideoBase();
  }
  
  /**
   * The SQLJ connection context every PL/SQL wrapper runs on; when null they raise a null-context
   * error before preparing anything. The constructors, create and toDatum set it, and toDatum
   * replaces it on each conversion.
   */
  protected _Ctx _ctx;
  
  /**
   * Used by the wrappers to turn an object out parameter back into an OrdVideoBase.
   */
  public static ORADataFactory getORADataFactory()
  {
    return _OrdVideoBaseORADataFactory;
  }
  
  /**
   * Declared after the static block, so it is initialized once that block has finished; it
   * forwards to the CustomDatum create, whose result is an OrdVideoBase and therefore an ORAData,
   * so the cast holds.
   */
  protected static final ORADataFactory _OrdVideoBaseORADataFactory = new ORADataFactory()
  {
    public ORAData create(Datum datum, int sqlType) throws SQLException
    {
      return (ORAData)OrdVideoBase.getFactory().create(datum, sqlType);
    }
  };
  
  /**
   * Starts with all fourteen attributes null and tries the SQLJ default context; if none is
   * available or building the context fails, _ctx stays null and the PL/SQL wrappers raise until
   * create or toDatum supplies one.
   */
  OrdVideoBase()
  {
    this._struct = new MutableStruct(new Object[14], _sqlType, _factory);
    
    this._ctx = null;
    try
    {
      this._ctx = new _Ctx(DefaultContext.getDefaultContext());
    }
    catch (Exception ex) {}
  }
  
  /**
   * Attaches a context the same lenient way as the no-arg constructor, then stores all fourteen
   * values locally through the setters in slot order; nothing is sent to the server here, and a
   * null argument leaves its slot null.
   */
  OrdVideoBase(String description, OrdSource source, String format, String mimeType, CLOB comments, Integer width, Integer height, Integer frameResolution, Integer frameRate, Integer videoDuration, Integer numberOfFrames, String compressionType, Integer numberOfColors, Integer bitRate)
    throws SQLException
  {
    this._struct = new MutableStruct(new Object[14], _sqlType, _factory);
    
    this._ctx = null;
    try
    {
      this._ctx = new _Ctx(DefaultContext.getDefaultContext());
    }
    catch (Exception ex) {}
    set_Description(description);
    set_Source(source);
    set_Format(format);
    set_MimeType(mimeType);
    set_Comments(comments);
    set_Width(width);
    set_Height(height);
    set_FrameResolution(frameResolution);
    set_FrameRate(frameRate);
    set_VideoDuration(videoDuration);
    set_NumberOfFrames(numberOfFrames);
    set_CompressionType(compressionType);
    set_NumberOfColors(numberOfColors);
    set_BitRate(bitRate);
  }
  
  /**
   * Unlike the no-arg constructor, a failure to build the context from the connection is thrown to
   * the caller.
   */
  OrdVideoBase(Connection connection)
    throws SQLException
  {
    this._struct = new MutableStruct(new Object[14], _sqlType, _factory);
    
    this._ctx = new _Ctx(connection); }
  
  /**
   * A null context falls back to the SQLJ default context; any SQLException from building _Ctx is
   * thrown to the caller.
   */
  OrdVideoBase(ConnectionContext context) throws SQLException { this._struct = new MutableStruct(new Object[14], _sqlType, _factory);
    
    this._ctx = new _Ctx(context == null ? DefaultContext.getDefaultContext() : context);
  }
  
  /**
   * Runs CLOSESOURCE as a function with this object as in/out :2 and the RAW context as in/out :3.
   * The function result is returned with SQL NULL mapped to null, and the object as the server
   * left it goes into updated[0]; this instance is not changed. ctx and updated must each have a
   * slot 0.
   */
  Integer _closeSource(byte[][] ctx, OrdVideoBase[] updated)
    throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    // Every wrapper begins with these checks: a missing connection context or a missing execution
    // context raises an error before any statement is prepared.
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    // The OracleContext is the per-execution handle used below to prepare, execute and close the
    // statement.
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    Integer result = null;
    OrdVideoBase newValue = null;
    
    try
    {
      // Each wrapper passes its own key string together with its PL/SQL block; the placeholders
      // :1, :2 and so on are bound by position in the order they appear in the text.
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "0oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .CLOSESOURCE(\n       :3 );\n      END;");
      
      // Out parameters are registered only when isNew reports a freshly prepared statement, so a
      // reused statement relies on the registrations from its first run; any new out parameter
      // must be added inside this block.
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, OracleTypes.INTEGER);
        stmt.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(3, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        // setORAData has the driver call toDatum on this object, which serializes _struct and also
        // points _ctx at the statement's connection.
        stmt.setORAData(2, self);
      }
      // Slot 0 carries the RAW context in; it is replaced with the server's value after execution.
      stmt.setBytes(3, ctx[0]);
      
      oracleCtx.oracleExecuteUpdate();
      // getInt returns 0 for a SQL NULL, so wasNull must be checked right after it: a NULL becomes
      // null while a real 0 stays Integer 0. Any other get between the two calls would make
      // wasNull describe the wrong parameter.
      result = new Integer(stmt.getInt(1));
      if (stmt.wasNull()) result = null;
      // The factory decodes the out value into a new OrdVideoBase with its own struct and a
      // context on the STRUCT's connection.
      newValue = (OrdVideoBase)stmt.getORAData(2, getORADataFactory());
      
      ctx[0] = stmt.getBytes(3);
    } finally {
      // Runs on success and on failure, so the statement is released even when execution throws.
      oracleCtx.oracleClose();
    }
    
    // Assigned after the finally block, so updated[0] keeps its old content if the call throws.
    updated[0] = newValue;
    return result;
  }
  
  /**
   * DELETECONTENT is a procedure on the object, so the object itself as in/out :1 is the only
   * parameter; the cleared object is returned as a new instance and this one keeps its old
   * attributes.
   */
  OrdVideoBase _deleteContent() throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "3oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .DELETECONTENT();\n      END;");
      
      if (oracleCtx.isNew())
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      return newValue;
    } finally { oracleCtx.oracleClose();
    }
  }
  
  /**
   * Calls EXPORT on the object: :1 is the object in/out, :2 the RAW context in/out, and the type,
   * location and name strings are input only. Returns the object as the server left it.
   */
  OrdVideoBase _export(byte[][] ctx, String sourceType, String sourceLocation, String sourceName) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "4oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .EXPORT(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setBytes(2, ctx[0]);
      stmt.setString(3, sourceType);
      stmt.setString(4, sourceLocation);
      stmt.setString(5, sourceName);
      
      oracleCtx.oracleExecuteUpdate();
      
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      ctx[0] = stmt.getBytes(2);
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * Calls the package-level ORDVIDEO.EXPORT rather than a method of this object, so this instance
   * is not bound and only its _ctx is used to reach the database. ctx[0] is in/out and localData
   * is input only.
   */
  void _export(byte[][] ctx, BLOB localData, String sourceType, String sourceLocation, String sourceName) throws SQLException
  {
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "5oracle.ord.im.OrdVideoBase", "BEGIN ORDVIDEO.EXPORT(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.VARBINARY);
      }
      stmt.setBytes(1, ctx[0]);
      stmt.setBLOB(2, localData);
      stmt.setString(3, sourceType);
      stmt.setString(4, sourceLocation);
      stmt.setString(5, sourceName);
      
      oracleCtx.oracleExecuteUpdate();
      
      ctx[0] = stmt.getBytes(1);
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * attributes[0] is sent as the CLOB to fill and replaced with the CLOB the server returns;
   * ctx[0] is in/out as usual, and the object comes back as a new instance.
   */
  OrdVideoBase _getAllAttributes(byte[][] ctx, CLOB[] attributes) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "6oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .GETALLATTRIBUTES(\n       :2 ,\n       :3 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.VARBINARY);
        stmt.registerOutParameter(3, OracleTypes.CLOB);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setBytes(2, ctx[0]);
      stmt.setCLOB(3, attributes[0]);
      
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      ctx[0] = stmt.getBytes(2);
      attributes[0] = stmt.getCLOB(3);
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * The object is input only here, so the call yields the GETATTRIBUTE result string and the
   * updated RAW context but no new object; name is sent as :4.
   */
  String _getAttribute(byte[][] ctx, String name) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    String str = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "7oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETATTRIBUTE(\n       :3 ,\n       :4 );\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.VARCHAR);
        stmt.registerOutParameter(3, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      stmt.setBytes(3, ctx[0]);
      stmt.setString(4, name);
      
      oracleCtx.oracleExecuteUpdate();
      str = stmt.getString(1);
      // Returning from inside the try still runs the finally block, so the statement is closed
      // before the caller gets the string.
      ctx[0] = stmt.getBytes(3); return str;
    } finally { oracleCtx.oracleClose();
    }
  }
  
  /**
   * The object is input only, so nothing about it is read back.
   */
  BFILE _getBFILE() throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    BFILE bfile = null;
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "8oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETBFILE();\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.BFILE);
      }
      
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      oracleCtx.oracleExecuteUpdate();
      bfile = stmt.getBFILE(1); return bfile;
    } finally { oracleCtx.oracleClose();
    }
  }
  
  /**
   * destLob[0] is in/out; mimeType and format are out only, and their incoming values are not
   * sent.
   */
  OrdVideoBase _getContentInLob(byte[][] ctx, BLOB[] destLob, String[] mimeType, String[] format)
    throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "15oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .GETCONTENTINLOB(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.VARBINARY);
        stmt.registerOutParameter(3, OracleTypes.BLOB);
        stmt.registerOutParameter(4, OracleTypes.VARCHAR);
        stmt.registerOutParameter(5, OracleTypes.VARCHAR);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setBytes(2, ctx[0]);
      stmt.setBLOB(3, destLob[0]);
      
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      ctx[0] = stmt.getBytes(2);
      destLob[0] = stmt.getBLOB(3);
      // Read in the order the block declares them: mime type from :4, then format from :5.
      mimeType[0] = stmt.getString(4);
      format[0] = stmt.getString(5);
    }
    finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * Object input only; the length comes back as an Integer with SQL NULL mapped to null.
   */
  Integer _getContentLength() throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    Integer result = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "16oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH();\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.INTEGER);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      oracleCtx.oracleExecuteUpdate();
      result = new Integer(stmt.getInt(1));
      if (stmt.wasNull()) result = null; return result;
    } finally { oracleCtx.oracleClose();
    }
  }
  
  /**
   * Same as the overload above, with the RAW context bound in/out as :3.
   */
  Integer _getContentLength(byte[][] ctx) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    Integer result = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "17oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH(\n       :3 );\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.INTEGER);
        stmt.registerOutParameter(3, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      stmt.setBytes(3, ctx[0]);
      oracleCtx.oracleExecuteUpdate();
      
      result = new Integer(stmt.getInt(1));
      if (stmt.wasNull()) result = null;
      ctx[0] = stmt.getBytes(3); return result;
    } finally { oracleCtx.oracleClose();
    }
  }
  
  /**
   * Object input only; returns the GETSOURCE string, which getString yields as null for SQL NULL.
   */
  String _getSource() throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    String str = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "31oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETSOURCE();\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      oracleCtx.oracleExecuteUpdate();
      str = stmt.getString(1); return str;
    } finally { oracleCtx.oracleClose();
    }
  }
  
  /**
   * Calls IMPORT with the object in/out as :1 and the RAW context in/out as :2; the imported state
   * is visible only in the returned object.
   */
  OrdVideoBase _importData(byte[][] ctx) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "39oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .IMPORT(\n       :2 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setBytes(2, ctx[0]);
      
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      ctx[0] = stmt.getBytes(2);
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * Same layout as the member _export: object in/out, RAW context in/out, and three input strings
   * naming where to import from.
   */
  OrdVideoBase _importFrom(byte[][] ctx, String sourceType, String sourceLocation, String sourceName) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "40oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .IMPORTFROM(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setBytes(2, ctx[0]);
      stmt.setString(3, sourceType);
      stmt.setString(4, sourceLocation);
      stmt.setString(5, sourceName);
      
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      ctx[0] = stmt.getBytes(2);
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * Calls the package-level ORDVIDEO.IMPORTFROM without binding this object; localData[0] is sent
   * and replaced with the BLOB the server returns, and ctx[0] is in/out.
   */
  void _importFrom(byte[][] ctx, BLOB[] localData, String sourceType, String sourceLocation, String sourceName) throws SQLException
  {
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "42oracle.ord.im.OrdVideoBase", "BEGIN ORDVIDEO.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.VARBINARY);
        stmt.registerOutParameter(2, OracleTypes.BLOB);
      }
      stmt.setBytes(1, ctx[0]);
      stmt.setBLOB(2, localData[0]);
      stmt.setString(3, sourceType);
      stmt.setString(4, sourceLocation);
      stmt.setString(5, sourceName);
      
      oracleCtx.oracleExecuteUpdate();
      
      ctx[0] = stmt.getBytes(1);
      localData[0] = stmt.getBLOB(2);
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * Like the five-argument form but also returns format and mime type; both are out only, so their
   * incoming slot values are not sent. The order is format at :6 then mime type at :7, the reverse
   * of the out parameters in _getContentInLob.
   */
  void _importFrom(byte[][] ctx, BLOB[] localData, String sourceType, String sourceLocation, String sourceName, String[] format, String[] mimeType) throws SQLException
  {
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "41oracle.ord.im.OrdVideoBase", "BEGIN ORDVIDEO.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ) \n; END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, OracleTypes.VARBINARY);
        stmt.registerOutParameter(2, OracleTypes.BLOB);
        stmt.registerOutParameter(6, OracleTypes.VARCHAR);
        stmt.registerOutParameter(7, OracleTypes.VARCHAR);
      }
      
      stmt.setBytes(1, ctx[0]);
      stmt.setBLOB(2, localData[0]);
      stmt.setString(3, sourceType);
      stmt.setString(4, sourceLocation);
      stmt.setString(5, sourceName);
      
      oracleCtx.oracleExecuteUpdate();
      
      ctx[0] = stmt.getBytes(1);
      localData[0] = stmt.getBLOB(2);
      format[0] = stmt.getString(6);
      mimeType[0] = stmt.getString(7);
    }
    finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * Unlike the other RAW context calls, ctx is out only here: :4 is registered as an out parameter
   * but not set, so ctx[0] is not read and only receives the server's value. userArg is sent as
   * :3, and the function result and updated[0] follow the _closeSource pattern.
   */
  Integer _openSource(byte[] userArg, byte[][] ctx, OrdVideoBase[] updated)
    throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    Integer result = null;
    OrdVideoBase newValue = null;
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "45oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .OPENSOURCE(\n       :3 ,\n       :4 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, OracleTypes.INTEGER);
        stmt.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(4, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      stmt.setBytes(3, userArg);
      
      oracleCtx.oracleExecuteUpdate();
      result = new Integer(stmt.getInt(1));
      if (stmt.wasNull()) result = null;
      newValue = (OrdVideoBase)stmt.getORAData(2, getORADataFactory());
      
      ctx[0] = stmt.getBytes(4);
    } finally {
      oracleCtx.oracleClose();
    }
    
    updated[0] = newValue;
    return result;
  }
  
  /**
   * Function call with the RAW result as the return value, the object in/out as :2, the RAW
   * context in/out as :3, command and arguments as input, and commandResult[0] filled from the
   * out-only :6. updated[0] receives the object only if the call succeeds.
   */
  byte[] _processSourceCommand(byte[][] ctx, String command, String arguments, byte[][] commandResult, OrdVideoBase[] updated)
    throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    byte[] bytes = null;
    OrdVideoBase newValue = null;
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "46oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .PROCESSSOURCECOMMAND(\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, OracleTypes.VARBINARY);
        stmt.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(3, OracleTypes.VARBINARY);
        stmt.registerOutParameter(6, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      stmt.setBytes(3, ctx[0]);
      stmt.setString(4, command);
      stmt.setString(5, arguments);
      
      oracleCtx.oracleExecuteUpdate();
      bytes = stmt.getBytes(1);
      newValue = (OrdVideoBase)stmt.getORAData(2, getORADataFactory());
      
      ctx[0] = stmt.getBytes(3);
      commandResult[0] = stmt.getBytes(6);
    } finally {
      oracleCtx.oracleClose();
    }
    
    updated[0] = newValue;
    return bytes;
  }
  
  /**
   * Same binding layout as _processSourceCommand; only the invoked method and its key differ.
   */
  byte[] _processVideoCommand(byte[][] ctx, String command, String arguments, byte[][] commandResult, OrdVideoBase[] updated)
    throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    byte[] bytes = null;
    OrdVideoBase newValue = null;
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "47oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .PROCESSVIDEOCOMMAND(\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, OracleTypes.VARBINARY);
        stmt.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(3, OracleTypes.VARBINARY);
        stmt.registerOutParameter(6, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      stmt.setBytes(3, ctx[0]);
      stmt.setString(4, command);
      stmt.setString(5, arguments);
      
      oracleCtx.oracleExecuteUpdate();
      bytes = stmt.getBytes(1);
      newValue = (OrdVideoBase)stmt.getORAData(2, getORADataFactory());
      
      ctx[0] = stmt.getBytes(3);
      commandResult[0] = stmt.getBytes(6);
    } finally {
      oracleCtx.oracleClose();
    }
    
    updated[0] = newValue;
    return bytes;
  }
  
  /**
   * startPos is input only, numBytes[0] is in/out and buffer[0] is out only. For example, with
   * numBytes[0] = 4096 the value 4096 is sent, and if the server reports 1000 then numBytes[0]
   * becomes 1000 and buffer[0] holds the bytes returned in :5.
   */
  OrdVideoBase _readFromSource(byte[][] ctx, Integer startPos, Integer[] numBytes, byte[][] buffer)
    throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "49oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .READFROMSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.VARBINARY);
        stmt.registerOutParameter(4, OracleTypes.INTEGER);
        stmt.registerOutParameter(5, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setBytes(2, ctx[0]);
      // A null Integer is sent as SQL NULL, since calling intValue on it would throw
      // NullPointerException.
      if (startPos == null) stmt.setNull(3, OracleTypes.INTEGER); else
        stmt.setInt(3, startPos.intValue());
      if (numBytes[0] == null) stmt.setNull(4, OracleTypes.INTEGER); else
        stmt.setInt(4, numBytes[0].intValue());
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      ctx[0] = stmt.getBytes(2);
      // wasNull refers to the getInt just before it, so a NULL count sets numBytes[0] to null
      // rather than 0.
      numBytes[0] = new Integer(stmt.getInt(4));
      if (stmt.wasNull()) numBytes[0] = null;
      buffer[0] = stmt.getBytes(5);
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * Sends ten known values as :2 to :11 in parameter order, with the object in/out as :1; strings
   * are bound directly and null Integers as SQL NULL. Only the returned object carries the new
   * values.
   */
  OrdVideoBase _setKnownAttributes(String format, Integer width, Integer height, Integer frameResolution, Integer frameRate, Integer videoDuration, Integer numberOfFrames, String compressionType, Integer numberOfColors, Integer bitRate)
    throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "55oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETKNOWNATTRIBUTES(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ,\n       :8 ,\n       :9 ,\n       :10 ,\n       :11 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setString(2, format);
      if (width == null) stmt.setNull(3, OracleTypes.INTEGER); else
        stmt.setInt(3, width.intValue());
      if (height == null) stmt.setNull(4, OracleTypes.INTEGER); else
        stmt.setInt(4, height.intValue());
      if (frameResolution == null) stmt.setNull(5, OracleTypes.INTEGER); else
        stmt.setInt(5, frameResolution.intValue());
      if (frameRate == null) stmt.setNull(6, OracleTypes.INTEGER); else
        stmt.setInt(6, frameRate.intValue());
      if (videoDuration == null) stmt.setNull(7, OracleTypes.INTEGER); else
        stmt.setInt(7, videoDuration.intValue());
      if (numberOfFrames == null) stmt.setNull(8, OracleTypes.INTEGER); else
        stmt.setInt(8, numberOfFrames.intValue());
      stmt.setString(9, compressionType);
      if (numberOfColors == null) stmt.setNull(10, OracleTypes.INTEGER); else
        stmt.setInt(10, numberOfColors.intValue());
      if (bitRate == null) stmt.setNull(11, OracleTypes.INTEGER); else
        stmt.setInt(11, bitRate.intValue());
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * Calls SETPROPERTIES with the object in/out and the RAW context in/out; the extracted
   * properties appear only in the returned object.
   */
  OrdVideoBase _setProperties(byte[][] ctx) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "60oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETPROPERTIES(\n       :2 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setBytes(2, ctx[0]);
      
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      ctx[0] = stmt.getBytes(2);
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * The flag is bound with setBoolean and passed through SYS.SQLJUTL.INT2BOOL inside the block, so
   * SETPROPERTIES receives it as a PL/SQL BOOLEAN.
   */
  OrdVideoBase _setProperties(byte[][] ctx, boolean setComments) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "61oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETPROPERTIES(\n       :2 ,\n      SYS.SQLJUTL.INT2BOOL( :3 ));\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setBytes(2, ctx[0]);
      stmt.setBoolean(3, setComments);
      
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      ctx[0] = stmt.getBytes(2);
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * Sends currentTime as :2; the object is in/out, so the new time is visible only in the returned
   * object.
   */
  OrdVideoBase _setUpdateTime(Timestamp currentTime) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "63oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETUPDATETIME(\n       :2 );\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setTimestamp(2, currentTime);
      
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory()); return newValue;
    } finally { oracleCtx.oracleClose();
    }
  }
  
  /**
   * Function call shaped like _closeSource with an extra input newLen at :4, sent as SQL NULL when
   * null; updated[0] is set only after success.
   */
  Integer _trimSource(byte[][] ctx, Integer newLen, OrdVideoBase[] updated)
    throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    Integer result = null;
    OrdVideoBase newValue = null;

    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "66oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .TRIMSOURCE(\n       :3 ,\n       :4 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, OracleTypes.INTEGER);
        stmt.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(3, OracleTypes.VARBINARY);
      }
      
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      stmt.setBytes(3, ctx[0]);
      if (newLen == null) stmt.setNull(4, OracleTypes.INTEGER); else
        stmt.setInt(4, newLen.intValue());
      oracleCtx.oracleExecuteUpdate();
      result = new Integer(stmt.getInt(1));
      if (stmt.wasNull()) result = null;
      newValue = (OrdVideoBase)stmt.getORAData(2, getORADataFactory());
      
      ctx[0] = stmt.getBytes(3);
    } finally {
      oracleCtx.oracleClose();
    }
    
    updated[0] = newValue;
    return result;
  }
  
  /**
   * numBytes[0] is sent as the number of bytes to write and replaced with the server's out value,
   * or null if that is SQL NULL; buffer and startPos are input only.
   */
  OrdVideoBase _writeToSource(byte[][] ctx, Integer startPos, Integer[] numBytes, byte[] buffer)
    throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "67oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .WRITETOSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.VARBINARY);
        stmt.registerOutParameter(4, OracleTypes.INTEGER);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setBytes(2, ctx[0]);
      if (startPos == null) stmt.setNull(3, OracleTypes.INTEGER); else
        stmt.setInt(3, startPos.intValue());
      if (numBytes[0] == null) stmt.setNull(4, OracleTypes.INTEGER); else
        stmt.setInt(4, numBytes[0].intValue());
      stmt.setBytes(5, buffer);
      
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      ctx[0] = stmt.getBytes(2);
      numBytes[0] = new Integer(stmt.getInt(4));
      if (stmt.wasNull()) numBytes[0] = null;
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * Returns null for a null datum. With a base it refills that object, otherwise it builds a new
   * one; either way struct and context are replaced from the STRUCT. sqlType is not consulted, and
   * a datum that is not a STRUCT fails at the cast.
   */
  public CustomDatum create(OrdVideoBase base, Datum datum, int sqlType)
    throws SQLException
  {
    if (datum == null) { return null;
    }
    // The no-arg constructor here builds a throwaway struct and may try the default context; both
    // are overwritten on the next two lines.
    OrdVideoBase target = base != null ? base : new OrdVideoBase();
    target._struct = new MutableStruct((STRUCT)datum, _sqlType, _factory);
    target._ctx = new _Ctx(((STRUCT)datum).getConnection());
    return target;
  }
  
  /**
   * Both factory paths pass no base, so each decoded value is a fresh object.
   */
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  
  /**
   * Calls GETCONTENT and returns the BLOB result; the object is input only.
   */
  BLOB nullB() throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "14oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETCONTENT();\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.BLOB);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      oracleCtx.oracleExecuteUpdate();
      return stmt.getBLOB(1);
    } finally { oracleCtx.oracleClose();
    }
  }
  
  /**
   * Asks the server through callIntGetter; because this object is bound as input, the server sees
   * the current local attributes, including set_ changes not yet stored anywhere.
   */
  Integer nullI() throws SQLException
  {
    return callIntGetter("9oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETBITRATE();\n      END;");
  }
  
  /**
   * GETCOMMENTLENGTH through the same helper; a NULL length comes back as null, not 0.
   */
  Integer nullI1() throws SQLException
  {
    return callIntGetter("11oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETCOMMENTLENGTH();\n      END;");
  }
  
  Integer nullI2() throws SQLException
  {
    return callIntGetter("21oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETFRAMERATE();\n      END;");
  }
  
  Integer nullI3() throws SQLException
  {
    return callIntGetter("23oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETFRAMERESOLUTION();\n      END;");
  }
  
  Integer nullI4() throws SQLException
  {
    return callIntGetter("27oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETNUMBEROFCOLORS();\n      END;");
  }
  
  Integer nullI5() throws SQLException
  {
    return callIntGetter("29oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETNUMBEROFFRAMES();\n      END;");
  }
  
  Integer nullI6() throws SQLException
  {
    return callIntGetter("37oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETVIDEODURATION();\n      END;");
  }
  
  // runs ":1 := :2.<getter>()" with this object as :2 and returns :1 as an Integer
  private Integer callIntGetter(String profileKey, String sql) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    Integer result = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, profileKey, sql);
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.INTEGER);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      oracleCtx.oracleExecuteUpdate();
      result = new Integer(stmt.getInt(1));
      if (stmt.wasNull()) result = null;
    } finally {
      oracleCtx.oracleClose();
    }
    return result;
  }
  
  /**
   * Same getter as nullI but in the CTX => :3 form, so ctx[0] is sent and replaced.
   */
  Integer nullIb(byte[][] ctx) throws SQLException
  {
    return callIntGetterWithCtx("10oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETBITRATE(\n      CTX =>  :3 );\n      END;", ctx);
  }
  
  Integer nullIb1(byte[][] ctx) throws SQLException
  {
    return callIntGetterWithCtx("22oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETFRAMERATE(\n      CTX =>  :3 );\n      END;", ctx);
  }
  
  Integer nullIb2(byte[][] ctx) throws SQLException
  {
    return callIntGetterWithCtx("24oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETFRAMERESOLUTION(\n      CTX =>  :3 );\n      END;", ctx);
  }
  
  Integer nullIb3(byte[][] ctx) throws SQLException
  {
    return callIntGetterWithCtx("28oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETNUMBEROFCOLORS(\n      CTX =>  :3 );\n      END;", ctx);
  }
  
  Integer nullIb4(byte[][] ctx) throws SQLException
  {
    return callIntGetterWithCtx("30oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETNUMBEROFFRAMES(\n      CTX =>  :3 );\n      END;", ctx);
  }
  
  Integer nullIb5(byte[][] ctx) throws SQLException
  {
    return callIntGetterWithCtx("38oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETVIDEODURATION(\n      CTX =>  :3 );\n      END;", ctx);
  }
  
  // like callIntGetter, with an in/out RAW context bound as :3
  private Integer callIntGetterWithCtx(String profileKey, String sql, byte[][] ctx) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    Integer result = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, profileKey, sql);
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.INTEGER);
        stmt.registerOutParameter(3, OracleTypes.VARBINARY);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      stmt.setBytes(3, ctx[0]);
      oracleCtx.oracleExecuteUpdate();
      result = new Integer(stmt.getInt(1));
      if (stmt.wasNull()) result = null;
      // ctx[0] is overwritten only after a successful execution; if execution throws it keeps what
      // the caller sent.
      ctx[0] = stmt.getBytes(3);
    } finally {
      oracleCtx.oracleClose();
    }
    return result;
  }
  
  /**
   * DELETECOMMENTS through callSelfProcedure; the object without comments is the return value and
   * this instance is unchanged.
   */
  OrdVideoBase nullO() throws SQLException
  {
    return callSelfProcedure("2oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .DELETECOMMENTS();\n      END;");
  }
  
  // runs ":1.<procedure>()" with this object as in/out :1 and returns the updated object
  private OrdVideoBase callSelfProcedure(String profileKey, String sql) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, profileKey, sql);
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      oracleCtx.oracleExecuteUpdate();
      // The out value is decoded before the finally block closes the statement, since it must be
      // read while the statement is still open.
      return (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * The object is input only; the nested source is registered with OrdSource's type name and
   * decoded through OrdSource's factory, so the result is a separate OrdSource rather than slot 1
   * of this object's struct.
   */
  OrdSource nullO1() throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "34oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETSOURCEOBJECT();\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OrdSource._SQL_TYPECODE, OrdSource._SQL_NAME);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      oracleCtx.oracleExecuteUpdate();
      return (OrdSource)stmt.getORAData(1, OrdSource.getORADataFactory());
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * Calls ORDVIDEO.INIT without binding this object; _ctx only supplies the connection. The result
   * is a new object whose context comes from its own STRUCT's connection.
   */
  OrdVideoBase nullO2() throws SQLException
  {
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "43oracle.ord.im.OrdVideoBase", "BEGIN :1 := ORDVIDEO.INIT()  \n; END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      oracleCtx.oracleExecuteUpdate();
      return (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * SETLOCAL through callSelfProcedure; only the returned object reflects the change.
   */
  OrdVideoBase nullO3() throws SQLException
  {
    return callSelfProcedure("56oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETLOCAL();\n      END;");
  }
  
  /**
   * Uses named parameters, so :2 to :5 map to DEST, AMOUNT, FROM_LOC and TO_LOC by name; dest[0]
   * is in/out, and the three Integers are input only, each sent as SQL NULL when null.
   */
  OrdVideoBase nullOCIII(CLOB[] dest, Integer amount, Integer fromLoc, Integer toLoc) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "1oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .COPYCOMMENTSOUT(\n      DEST =>  :2 ,\n      AMOUNT =>  :3 ,\n      FROM_LOC =>  :4 ,\n      TO_LOC =>  :5 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.CLOB);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setCLOB(2, dest[0]);
      if (amount == null) stmt.setNull(3, OracleTypes.INTEGER); else
        stmt.setInt(3, amount.intValue());
      if (fromLoc == null) stmt.setNull(4, OracleTypes.INTEGER); else
        stmt.setInt(4, fromLoc.intValue());
      if (toLoc == null) stmt.setNull(5, OracleTypes.INTEGER); else
        stmt.setInt(5, toLoc.intValue());
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      dest[0] = stmt.getCLOB(2);
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * SETFRAMERATE through callSelfIntSetter; a null frameRate is sent as SQL NULL.
   */
  OrdVideoBase nullOI(Integer frameRate) throws SQLException
  {
    return callSelfIntSetter("52oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETFRAMERATE(\n      KNOWNFRAMERATE =>  :2 );\n      END;", frameRate);
  }
  
  OrdVideoBase nullOI1(Integer frameResolution) throws SQLException
  {
    return callSelfIntSetter("53oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETFRAMERESOLUTION(\n      KNOWNFRAMERESOLUTION =>  :2 );\n      END;", frameResolution);
  }
  
  OrdVideoBase nullOI2(Integer numberOfColors) throws SQLException
  {
    return callSelfIntSetter("58oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETNUMBEROFCOLORS(\n      KNOWNNUMBEROFCOLORS =>  :2 );\n      END;", numberOfColors);
  }
  
  OrdVideoBase nullOI3(Integer numberOfFrames) throws SQLException
  {
    return callSelfIntSetter("59oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETNUMBEROFFRAMES(\n      KNOWNNUMBEROFFRAMES =>  :2 );\n      END;", numberOfFrames);
  }
  
  OrdVideoBase nullOI4(Integer videoDuration) throws SQLException
  {
    return callSelfIntSetter("64oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETVIDEODURATION(\n      KNOWNVIDEODURATION =>  :2 );\n      END;", videoDuration);
  }
  
  /**
   * TRIMCOMMENTS with NEWLEN bound as :2; the trimmed object is the return value.
   */
  OrdVideoBase nullOI5(Integer newLen) throws SQLException
  {
    return callSelfIntSetter("65oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .TRIMCOMMENTS(\n      NEWLEN =>  :2 );\n      END;", newLen);
  }
  
  // runs ":1.<procedure>(:2)" with this object as in/out :1 and an INTEGER :2
  private OrdVideoBase callSelfIntSetter(String profileKey, String sql, Integer value) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, profileKey, sql);
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      if (value == null) stmt.setNull(2, OracleTypes.INTEGER); else
        stmt.setInt(2, value.intValue());
      oracleCtx.oracleExecuteUpdate();
      return (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * width and height are out only: nothing is read from their slots, and each is filled after the
   * call with SQL NULL as null. Each wasNull check must follow its own getInt, since it reports
   * only the most recent read.
   */
  OrdVideoBase nullOII(Integer[] width, Integer[] height) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    OrdVideoBase newValue = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "25oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .GETFRAMESIZE(\n      RETWIDTH =>  :2 ,\n      RETHEIGHT =>  :3 );\n      END;");
      
      if (oracleCtx.isNew())
      {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        stmt.registerOutParameter(2, OracleTypes.INTEGER);
        stmt.registerOutParameter(3, OracleTypes.INTEGER);
      }
      
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      oracleCtx.oracleExecuteUpdate();
      newValue = (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
      
      width[0] = new Integer(stmt.getInt(2));
      if (stmt.wasNull()) width[0] = null;
      height[0] = new Integer(stmt.getInt(3));
      if (stmt.wasNull()) height[0] = null;
    } finally {
      oracleCtx.oracleClose();
    }
    
    return newValue;
  }
  
  /**
   * Both sizes are input only, each sent as SQL NULL when null; the new size is visible only in
   * the returned object.
   */
  OrdVideoBase nullOII1(Integer width, Integer height) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "54oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETFRAMESIZE(\n      KNOWNWIDTH =>  :2 ,\n      KNOWNHEIGHT =>  :3 );\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      if (width == null) stmt.setNull(2, OracleTypes.INTEGER); else
        stmt.setInt(2, width.intValue());
      if (height == null) stmt.setNull(3, OracleTypes.INTEGER); else
        stmt.setInt(3, height.intValue());
      oracleCtx.oracleExecuteUpdate();
      return (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * SETDESCRIPTION through callSelfStringSetter; the string goes straight to setString.
   */
  OrdVideoBase nullOS(String description) throws SQLException
  {
    return callSelfStringSetter("50oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETDESCRIPTION(\n      USER_DESCRIPTION =>  :2 );\n      END;", description);
  }
  
  OrdVideoBase nullOS1(String format) throws SQLException
  {
    return callSelfStringSetter("51oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETFORMAT(\n      KNOWNFORMAT =>  :2 );\n      END;", format);
  }
  
  OrdVideoBase nullOS2(String mimeType) throws SQLException
  {
    return callSelfStringSetter("57oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETMIMETYPE(\n      MIME =>  :2 );\n      END;", mimeType);
  }
  
  // runs ":1.<procedure>(:2)" with this object as in/out :1 and a VARCHAR :2
  private OrdVideoBase callSelfStringSetter(String profileKey, String sql, String value) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, profileKey, sql);
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setString(2, value);
      oracleCtx.oracleExecuteUpdate();
      return (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * The three source strings are bound to SOURCE_TYPE, SOURCE_LOCATION and SOURCE_NAME by name;
   * the object is in/out and returned as a new instance.
   */
  OrdVideoBase nullOSSS(String sourceType, String sourceLocation, String sourceName) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "62oracle.ord.im.OrdVideoBase", "BEGIN\n       :1 .SETSOURCE(\n      SOURCE_TYPE =>  :2 ,\n      SOURCE_LOCATION =>  :3 ,\n      SOURCE_NAME =>  :4 );\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (self == null) {
        stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(1, self);
      }
      stmt.setString(2, sourceType);
      stmt.setString(3, sourceLocation);
      stmt.setString(4, sourceName);
      oracleCtx.oracleExecuteUpdate();
      return (OrdVideoBase)stmt.getORAData(1, getORADataFactory());
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * The server-side string getters share callStringGetter; each binds this object as input and
   * returns the function result.
   */
  String nullS() throws SQLException
  {
    return callStringGetter("12oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETCOMPRESSIONTYPE();\n      END;");
  }
  
  String nullS1() throws SQLException
  {
    return callStringGetter("18oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETDESCRIPTION();\n      END;");
  }
  
  String nullS2() throws SQLException
  {
    return callStringGetter("19oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETFORMAT();\n      END;");
  }
  
  String nullS3() throws SQLException
  {
    return callStringGetter("26oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETMIMETYPE();\n      END;");
  }
  
  String nullS4() throws SQLException
  {
    return callStringGetter("32oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETSOURCELOCATION();\n      END;");
  }
  
  String nullS5() throws SQLException
  {
    return callStringGetter("33oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETSOURCENAME();\n      END;");
  }
  
  String nullS6() throws SQLException
  {
    return callStringGetter("35oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETSOURCETYPE();\n      END;");
  }
  
  // runs ":1 := :2.<getter>()" with this object as :2 and returns :1 as a String
  private String callStringGetter(String profileKey, String sql) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, profileKey, sql);
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      oracleCtx.oracleExecuteUpdate();
      return stmt.getString(1);
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * READFROMCOMMENTS with OFFSET and AMOUNT sent by name, null Integers as SQL NULL; the object is
   * input only, so only the returned text comes back.
   */
  String nullSII(Integer offset, Integer amount) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "48oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .READFROMCOMMENTS(\n      OFFSET =>  :3 ,\n      AMOUNT =>  :4 );\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      if (offset == null) stmt.setNull(3, OracleTypes.INTEGER); else
        stmt.setInt(3, offset.intValue());
      if (amount == null) stmt.setNull(4, OracleTypes.INTEGER); else
        stmt.setInt(4, amount.intValue());
      oracleCtx.oracleExecuteUpdate();
      return stmt.getString(1);
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * The CTX => :3 form of GETCOMPRESSIONTYPE; ctx[0] is sent and replaced.
   */
  String nullSb(byte[][] ctx) throws SQLException
  {
    return callStringGetterWithCtx("13oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETCOMPRESSIONTYPE(\n      CTX =>  :3 );\n      END;", ctx);
  }
  
  String nullSb1(byte[][] ctx) throws SQLException
  {
    return callStringGetterWithCtx("20oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETFORMAT(\n      CTX =>  :3 );\n      END;", ctx);
  }
  
  // like callStringGetter, with an in/out RAW context bound as :3
  private String callStringGetterWithCtx(String profileKey, String sql, byte[][] ctx) throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    String str = null;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, profileKey, sql);
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.VARCHAR);
        stmt.registerOutParameter(3, OracleTypes.VARBINARY);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      stmt.setBytes(3, ctx[0]);
      oracleCtx.oracleExecuteUpdate();
      str = stmt.getString(1);
      ctx[0] = stmt.getBytes(3);
    } finally {
      oracleCtx.oracleClose();
    }
    return str;
  }
  
  /**
   * A SQL NULL comes back as null.
   */
  Timestamp nullT() throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "36oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  :=  :2 .GETUPDATETIME();\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.TIMESTAMP);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      oracleCtx.oracleExecuteUpdate();
      return stmt.getTimestamp(1);
    } finally {
      oracleCtx.oracleClose();
    }
  }
  
  /**
   * ISLOCAL's answer is wrapped in SYS.SQLJUTL.BOOL2INT within the block and read back through an
   * out parameter registered as BIT with getBoolean.
   */
  boolean nullb() throws SQLException
  {
    OrdVideoBase self = this;
    _Ctx connCtx = this._ctx;
    if (connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext oracleCtx = connCtx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
    
    boolean isLocal;
    try
    {
      OracleCallableStatement stmt = oracleCtx.prepareOracleCall(connCtx, "44oracle.ord.im.OrdVideoBase", "BEGIN\n       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n      END;");
      
      if (oracleCtx.isNew()) {
        stmt.registerOutParameter(1, OracleTypes.BIT);
      }
      if (self == null) {
        stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        stmt.setORAData(2, self);
      }
      oracleCtx.oracleExecuteUpdate();
      isLocal = stmt.getBoolean(1);
      // a NULL boolean cannot be returned as a primitive
      if (stmt.wasNull()) throw new SQLNullException();
    } finally {
      oracleCtx.oracleClose();
    }
    return isLocal;
  }
  
  /**
   * Called by the driver when this object is bound; besides building the STRUCT named _SQL_NAME
   * from _struct, it replaces _ctx with a new context on the given connection, so later wrappers
   * run there. If building the context throws, _ctx is unchanged and no Datum is made.
   */
  public Datum toDatum(Connection connection) throws SQLException
  {
    this._ctx = new _Ctx(connection);
    return _struct.toDatum(connection, _SQL_NAME);
  }
  
  /**
   * Same as the Connection overload, for callers holding the driver's OracleConnection type.
   */
  public Datum toDatum(OracleConnection connection) throws SQLException
  {
    this._ctx = new _Ctx(connection);
    return _struct.toDatum(connection, _SQL_NAME);
  }
  
  /**
   * SQLJ connection context for this class; all its constructors hand the same static ProfileGroup
   * to ConnectionContextImpl.
   */
  static class _Ctx extends ConnectionContextImpl implements ConnectionContext
  {
    /**
     * Returned by getTypeMap; static, so shared by all _Ctx instances.
     */
    private static Map m_typeMap = null;
    /**
     * Built lazily by getDefaultContext and replaceable through setDefaultContext.
     */
    private static _Ctx defaultContext = null;
    private static final ProfileGroup profiles = new ProfileGroup();
    
    /**
     * Static lookup into the shared profile group.
     */
    public static Profile getProfile(Object profile_key) {
      return profiles.getProfile(profile_key);
    }
    
    public static Object getProfileKey(Loader loader, String customizerClassName)
      throws SQLException
    {
      return profiles.getProfileKey(loader, customizerClassName);
    }
    
    /**
     * Each constructor passes the shared profiles ahead of its connection arguments.
     */
    public _Ctx(Connection c) throws SQLException
    {
      super(profiles, c);
    }
    
    public _Ctx(ConnectionContext parent) throws SQLException
    {
      super(profiles, parent);
    }
    
    /**
     * The URL constructors leave opening the connection to ConnectionContextImpl, passing
     * autoCommit through unchanged.
     */
    public _Ctx(String url, String user, String password, boolean autoCommit) throws SQLException
    {
      super(profiles, url, user, password, autoCommit);
    }
    
    public _Ctx(String url, boolean autoCommit) throws SQLException
    {
      super(profiles, url, autoCommit);
    }
    
    public _Ctx(String url, Properties info, boolean autoCommit) throws SQLException
    {
      super(profiles, url, info, autoCommit);
    }
    
    /**
     * Builds the default context on first use from the SQLJ runtime's default connection. When
     * there is no such connection or the constructor throws, it returns null and tries again on
     * the next call. The outer class's constructors use DefaultContext.getDefaultContext rather
     * than this method.
     */
    public static _Ctx getDefaultContext()
    {
      if (defaultContext == null)
      {
        Connection c = RuntimeContext.getRuntime().getDefaultConnection();
        if (c != null)
          try
          {
            defaultContext = new _Ctx(c);
          }
          catch (SQLException notExpected) {}
      }
      return defaultContext;
    }
    
    /**
     * Replaces the cached default; passing null makes the next getDefaultContext call build it
     * again.
     */
    public static void setDefaultContext(_Ctx dctx)
    {
      defaultContext = dctx;
    }
    
    /**
     * Returns the static map, so every _Ctx reports the same type map.
     */
    public Map getTypeMap()
    {
      return m_typeMap;
    }
  }
}
