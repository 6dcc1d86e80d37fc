/*
 * Maps the database object type ORDSYS.ORDDOC to Java: it holds the five attribute values in a
 * MutableStruct and forwards each object method to the server as an anonymous PL/SQL block. Every
 * server-call method follows the same path. It takes the _Ctx connection context, gets its
 * execution context and Oracle context, and prepares a call under its own key string. It registers
 * OUT parameters only when that statement is new, binds this object, executes, copies results out,
 * and closes the statement in a finally block. Methods that change the object hand back a new
 * instance built from the server's copy by the factory, leaving this instance as it was.
 * One-element arrays act as IN OUT or OUT holders, and create and toDatum rebind _ctx to the
 * connection the value travels over.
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
import sqlj.runtime.ExecutionContext.OracleContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

public class OrdDocBase implements ORAData, CustomDatum, CustomDatumFactory
{
  /**
   * SQL type name used with _SQL_TYPECODE whenever an object parameter is registered as OUT or
   * bound as NULL; toDatum spells the same name out literally, so both must change together.
   */
  public static final String _SQL_NAME = "ORDSYS.ORDDOC";

  /**
   * Type code passed together with _SQL_NAME to registerOutParameter and setNull for every
   * parameter that carries the whole object.
   */
  public static final int _SQL_TYPECODE = 2002;

  /**
   * Connection context every server call runs on. It is null when the no-arg constructors could
   * not get a default context, and then each server-call method stops at its null check with a
   * null-connection-context error.
   */
  protected _Ctx _ctx;
  /**
   * Holds the attributes by index: 0 source, 1 format, 2 MIME type, 3 content length, 4 comments.
   * The get_ and set_ methods read and write these slots locally without any server call.
   */
  protected MutableStruct _struct;

  /**
   * SQL type of each struct slot, parallel to the index order of _struct; slot 0 is the nested
   * object, slot 4 the CLOB.
   */
  static int[] _sqlType = { OracleTypes.STRUCT, OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.INTEGER,
    OracleTypes.CLOB };
  /**
   * Per-slot factories handed to every MutableStruct; only slot 0 is filled, so the nested source
   * attribute is built as an OrdSource.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[5];
  static
  {
    _factory[0] = OrdSource.getFactory();
  }
  /**
   * Shared instance returned by getFactory. Because it uses the no-arg constructor, it also tries
   * to obtain the default context when the class loads.
   */
  static final OrdDocBase _OrdDocBaseFactory = new OrdDocBase();

  public static CustomDatumFactory getFactory()
  {
    return _OrdDocBaseFactory;
  }

  /**
   * Exposes the same factory through the ORADataFactory interface by delegating to
   * getFactory().create and casting. Every method that reads the object back from a statement
   * passes this adapter.
   */
  protected static final ORADataFactory _OrdDocBaseORADataFactory = new ORADataFactory()
  {
    public ORAData create(Datum value, int sqlType)
      throws SQLException
    {
      return (ORAData)OrdDocBase.getFactory().create(value, sqlType);
    }
  };
  public static ORADataFactory getORADataFactory()
  {
    return _OrdDocBaseORADataFactory;
  }

  /**
   * Starts with five empty slots. Failure to get the default context is swallowed and leaves _ctx
   * null, so the error surfaces only on the first server call, not here.
   */
  OrdDocBase()
  {
    super();
    this._struct = new MutableStruct(new Object[5], _sqlType, _factory);

    try {
      this._ctx = new _Ctx(DefaultContext.getDefaultContext());
    } catch (Exception e) {
      this._ctx = null;
    }
  }

  /**
   * Binds to the given JDBC connection; unlike the no-arg form, a failure building the context
   * propagates to the caller.
   */
  OrdDocBase(Connection conn)
    throws SQLException
  {
    this._struct = new MutableStruct(new Object[5], _sqlType, _factory);
    this._ctx = new _Ctx(conn);
  }

  /**
   * Fills all five slots in memory through the setters, with no server call; the context comes
   * from the default context and may end up null, as in the no-arg constructor.
   */
  OrdDocBase(OrdSource source, String format, String mimeType, Integer contentLength, CLOB comment)
    throws SQLException
  {
    this._struct = new MutableStruct(new Object[5], _sqlType, _factory);
    try {
      this._ctx = new _Ctx(DefaultContext.getDefaultContext());
    } catch (Exception e) {
      this._ctx = null;
    }

    set_Source(source);
    set_Format(format);
    set_MimeType(mimeType);
    set_ContentLength(contentLength);
    set_Comments(comment);
  }

  /**
   * A null context argument falls back to the default context; any failure creating _Ctx
   * propagates.
   */
  OrdDocBase(ConnectionContext conctx)
    throws SQLException
  {
    this._struct = new MutableStruct(new Object[5], _sqlType, _factory);
    ConnectionContext _c = conctx;
    if (conctx == null)
      _c = DefaultContext.getDefaultContext();
    this._ctx = new _Ctx(_c);
  }

  /**
   * Calls CLOSESOURCE as a function. Parameter 2 (the object) and parameter 3 (the holder bytes)
   * are IN OUT, so pIntValueOut[0] is sent and then replaced, and the server's copy of the object
   * lands in pThisOut[0]. The integer result is null when the server returns SQL NULL.
   */
  Integer _closeSource(byte[][] pIntValueOut, OrdDocBase[] pThisOut) throws SQLException
  {
    Integer rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    // Checked before getExecutionContext because that call needs a non-null context.
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      // The key string passed with the SQL identifies this statement; every method in this class
      // uses a different one, so new SQL text needs a key not used here.
      _stmt = _ctx.prepareOracleCall(_sendCxt, "0oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .CLOSESOURCE(\n       :3 );\n      END;");

      // OUT parameters are registered only the first time; a statement reused from the cache keeps
      // its earlier registrations.
      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, OracleTypes.INTEGER);
        _stmt.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
        _stmt.registerOutParameter(3, OracleTypes.VARBINARY);
      }

      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }
      _stmt.setBytes(3, pIntValueOut[0]);

      _ctx.oracleExecuteUpdate();

      // getInt yields 0 for SQL NULL, so wasNull is what tells a real 0 from NULL; for example, a
      // NULL result gives null here rather than Integer(0).
      rtValue = new Integer(_stmt.getInt(1));
      if (_stmt.wasNull())
        rtValue = null;

      _temp = (OrdDocBase)_stmt.getORAData(2, getORADataFactory());

      pIntValueOut[0] = _stmt.getBytes(3);
    }
    finally
    {
      // Runs on success and on failure, so the prepared statement is always released even when
      // execution throws.
      _ctx.oracleClose();
    }

    // Assigned after the finally block, so on an exception pThisOut[0] keeps whatever the caller
    // put there.
    pThisOut[0] = _temp;

    return rtValue;
  }

  /**
   * Calls DELETECONTENT with the object as IN OUT parameter 1 and returns the server's updated
   * copy; this instance's struct is not touched.
   */
  OrdDocBase _deleteContent() throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "1oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .DELETECONTENT();\n      END;");

      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }

      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Object-method form of EXPORT. Parameter 1 is IN OUT for the object and parameter 2 is IN OUT
   * for the holder bytes. The three source strings are input only.
   */
  OrdDocBase _export(byte[][] pIntValueOut, String pSourceType, String pSourceLocation, String pSourceName) throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "2oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .EXPORT(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");

      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        _stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }

      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }
      _stmt.setBytes(2, pIntValueOut[0]);
      _stmt.setString(3, pSourceType);
      _stmt.setString(4, pSourceLocation);
      _stmt.setString(5, pSourceName);

      _ctx.oracleExecuteUpdate();

      // Parameter 1 is read back as a new OrdDocBase; parameters 3 to 5 were bound IN only.
      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());

      // The holder is overwritten with the server's bytes only after a successful execute.
      pIntValueOut[0] = _stmt.getBytes(2);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls the ORDDOC.EXPORT procedure on the given BLOB rather than on this object; the object's
   * attributes are never bound, only its _ctx is used. Parameter 1 is IN OUT holder bytes, the
   * rest are input only, and nothing is returned.
   */
  void _export(byte[][] pIntValueOut, BLOB pLocalData, String pSourceType, String pSourceLocation, String pSourceName) throws SQLException
  {
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "3oracle.ord.im.OrdDocBase", "BEGIN ORDDOC.EXPORT(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARBINARY);
      }
      _stmt.setBytes(1, pIntValueOut[0]);
      _stmt.setBLOB(2, pLocalData);
      _stmt.setString(3, pSourceType);
      _stmt.setString(4, pSourceLocation);
      _stmt.setString(5, pSourceName);

      _ctx.oracleExecuteUpdate();

      pIntValueOut[0] = _stmt.getBytes(1);
    }
    finally
    {
      _ctx.oracleClose();
    }
  }

  /**
   * Calls GETBFILE as a function with the object bound IN only, so parameter 2 is not read back
   * and only the BFILE result is returned.
   */
  BFILE _getBFILE() throws SQLException
  {
    BFILE rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "4oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETBFILE();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.BFILE);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getBFILE(1);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls GETCONTENTINLOB with the object, holder bytes and BLOB as IN OUT and format and MIME
   * type as OUT only. The values in pFormat[0] and pMimeType[0] are never sent; all four holders
   * are overwritten after a successful execute, and the updated object is returned.
   */
  OrdDocBase _getContentInLob(byte[][] pIntValueOut, BLOB[] pIntLobOut, String[] pFormat, String[] pMimeType) throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "6oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .GETCONTENTINLOB(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");

      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        _stmt.registerOutParameter(2, OracleTypes.VARBINARY);
        _stmt.registerOutParameter(3, OracleTypes.BLOB);
        _stmt.registerOutParameter(4, OracleTypes.VARCHAR);
        _stmt.registerOutParameter(5, OracleTypes.VARCHAR);
      }

      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }
      _stmt.setBytes(2, pIntValueOut[0]);
      _stmt.setBLOB(3, pIntLobOut[0]);

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());

      pIntValueOut[0] = _stmt.getBytes(2);

      // The BLOB holder is replaced by the server's locator, which may differ from the one sent.
      pIntLobOut[0] = _stmt.getBLOB(3);

      pFormat[0] = _stmt.getString(4);

      pMimeType[0] = _stmt.getString(5);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls GETSOURCE as a function on the server and returns its string; the object is bound IN
   * only.
   */
  String _getSource() throws SQLException
  {
    String rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "10oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETSOURCE();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getString(1);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls OPENSOURCE with the mode bytes as input and parameter 4 as OUT only, so pIntValueOut[0]
   * is not sent, only filled. The object comes back through pThisOut[0], and the integer result is
   * null on SQL NULL.
   */
  Integer _openSource(byte[] pOpenMode, byte[][] pIntValueOut, OrdDocBase[] pThisOut) throws SQLException
  {
    Integer rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "17oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .OPENSOURCE(\n       :3 ,\n       :4 );\n      END;");

      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, OracleTypes.INTEGER);
        _stmt.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
        // Parameter 3 is not registered, so the open mode is input only.
        _stmt.registerOutParameter(4, OracleTypes.VARBINARY);
      }

      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }
      _stmt.setBytes(3, pOpenMode);

      _ctx.oracleExecuteUpdate();

      rtValue = new Integer(_stmt.getInt(1));
      if (_stmt.wasNull())
        rtValue = null;

      _temp = (OrdDocBase)_stmt.getORAData(2, getORADataFactory());

      pIntValueOut[0] = _stmt.getBytes(4);
    }
    finally
    {
      _ctx.oracleClose();
    }

    pThisOut[0] = _temp;

    return rtValue;
  }

  /**
   * Calls PROCESSSOURCECOMMAND as a function returning bytes. Parameter 3 is IN OUT
   * (pIntValueOut[0] sent and replaced), parameter 6 is OUT only (pLbc[0] is filled but never
   * sent), and the names and arguments strings are input only. The server's copy of the object
   * goes to pThisOut[0] after the finally block.
   */
  byte[] _processSourceCommand(byte[][] pIntValueOut, String pName, String pArgs, byte[][] pLbc, OrdDocBase[] pThisOut) throws SQLException
  {
    byte[] rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "18oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .PROCESSSOURCECOMMAND(\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 );\n      END;");

      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, OracleTypes.VARBINARY);
        _stmt.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
        _stmt.registerOutParameter(3, OracleTypes.VARBINARY);
        _stmt.registerOutParameter(6, OracleTypes.VARBINARY);
      }

      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }
      _stmt.setBytes(3, pIntValueOut[0]);
      _stmt.setString(4, pName);
      _stmt.setString(5, pArgs);

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getBytes(1);

      _temp = (OrdDocBase)_stmt.getORAData(2, getORADataFactory());

      pIntValueOut[0] = _stmt.getBytes(3);

      pLbc[0] = _stmt.getBytes(6);
    }
    finally
    {
      _ctx.oracleClose();
    }

    pThisOut[0] = _temp;

    return rtValue;
  }

  /**
   * Calls READFROMSOURCE. The byte count in pNumBytes[0] is IN OUT and the buffer is OUT only. For
   * example, pNumBytes = {Integer(100)} sends 100 and then holds the count the server returns, or
   * null if that is SQL NULL. pBuffer[0] receives the bytes, and the updated object is the return
   * value.
   */
  OrdDocBase _readFromSource(byte[][] pIntValueOut, Integer pOffset, Integer[] pNumBytes, byte[][] pBuffer) throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "19oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .READFROMSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");

      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        _stmt.registerOutParameter(2, OracleTypes.VARBINARY);
        _stmt.registerOutParameter(4, OracleTypes.INTEGER);
        _stmt.registerOutParameter(5, OracleTypes.VARBINARY);
      }

      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }
      _stmt.setBytes(2, pIntValueOut[0]);
      // A null offset is bound as SQL NULL because setInt cannot take a null Integer.
      if (pOffset == null)
        _stmt.setNull(3, OracleTypes.INTEGER);
      else {
        _stmt.setInt(3, pOffset.intValue());
      }
      // The caller's array must have at least one element even when only the output is wanted; a
      // null element is sent as SQL NULL.
      if (pNumBytes[0] == null)
        _stmt.setNull(4, OracleTypes.INTEGER);
      else {
        _stmt.setInt(4, pNumBytes[0].intValue());
      }

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());

      pIntValueOut[0] = _stmt.getBytes(2);

      // wasNull is checked right after getInt, so a NULL count becomes null rather than
      // Integer(0).
      pNumBytes[0] = new Integer(_stmt.getInt(4));
      if (_stmt.wasNull())
        pNumBytes[0] = null;

      pBuffer[0] = _stmt.getBytes(5);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls SETUPDATETIME with the timestamp as input and returns the server's updated copy of the
   * object.
   */
  OrdDocBase _setUpdateTime(Timestamp pValue) throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "24oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .SETUPDATETIME(\n       :2 );\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }
      _stmt.setTimestamp(2, pValue);

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls TRIMSOURCE with the holder bytes IN OUT and the length as input; a null length is sent
   * as SQL NULL. The integer result is null on SQL NULL, and the updated object is written to
   * pThisOut[0] only on success.
   */
  Integer _trimSource(byte[][] pIntValueOut, Integer pLen, OrdDocBase[] pThisOut) throws SQLException
  {
    Integer rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "25oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .TRIMSOURCE(\n       :3 ,\n       :4 );\n      END;");

      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, OracleTypes.INTEGER);
        _stmt.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
        _stmt.registerOutParameter(3, OracleTypes.VARBINARY);
      }

      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }
      _stmt.setBytes(3, pIntValueOut[0]);
      if (pLen == null)
        _stmt.setNull(4, OracleTypes.INTEGER);
      else {
        _stmt.setInt(4, pLen.intValue());
      }

      _ctx.oracleExecuteUpdate();

      rtValue = new Integer(_stmt.getInt(1));
      if (_stmt.wasNull())
        rtValue = null;

      _temp = (OrdDocBase)_stmt.getORAData(2, getORADataFactory());

      pIntValueOut[0] = _stmt.getBytes(3);
    }
    finally
    {
      _ctx.oracleClose();
    }

    pThisOut[0] = _temp;

    return rtValue;
  }

  /**
   * Calls WRITETOSOURCE, sending buffer as input and the count in pNumBytes[0] as IN OUT. The
   * count is replaced by the server's value, or null on SQL NULL, and the updated object is
   * returned.
   */
  OrdDocBase _writeToSource(byte[][] pIntValueOut, Integer pOffset, Integer[] pNumBytes, byte[] buffer) throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "26oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .WRITETOSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");

      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        _stmt.registerOutParameter(2, OracleTypes.VARBINARY);
        _stmt.registerOutParameter(4, OracleTypes.INTEGER);
      }

      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }
      _stmt.setBytes(2, pIntValueOut[0]);
      if (pOffset == null)
        _stmt.setNull(3, OracleTypes.INTEGER);
      else {
        _stmt.setInt(3, pOffset.intValue());
      }
      if (pNumBytes[0] == null)
        _stmt.setNull(4, OracleTypes.INTEGER);
      else {
        _stmt.setInt(4, pNumBytes[0].intValue());
      }
      _stmt.setBytes(5, buffer);

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());

      pIntValueOut[0] = _stmt.getBytes(2);

      pNumBytes[0] = new Integer(_stmt.getInt(4));
      if (_stmt.wasNull())
        pNumBytes[0] = null;
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * A null datum stands for a SQL NULL object and maps to null. If target is supplied, it is reused
   * rather than allocated. The datum must be a STRUCT or the cast throws. _ctx is rebound to the
   * datum's own connection, so later calls run on the connection the value came from.
   */
  public CustomDatum create(OrdDocBase target, Datum od, int sqlType)
    throws SQLException
  {
    if (od == null)
      return null;
    if (target == null)
    {
      target = new OrdDocBase();
    }

    // The struct is replaced wholesale, so any attribute values a reused target held before are
    // discarded.
    target._struct = new MutableStruct((STRUCT)od, _sqlType, _factory);

    target._ctx = new _Ctx(((STRUCT)od).getConnection());

    return target;
  }

  /**
   * Always allocates a new instance through the three-argument form.
   */
  public CustomDatum create(Datum od, int sqlType)
    throws SQLException
  {
    return create(null, od, sqlType);
  }

  /**
   * Slot 4 is read with getOracleAttribute so it comes back in its oracle.sql form, matching the
   * CLOB cast.
   */
  CLOB get_Comments() throws SQLException
  {
    return (CLOB)this._struct.getOracleAttribute(4);
  }

  /**
   * Reads the content length held locally in slot 3; it may differ from what the server reports
   * through nullI.
   */
  Integer get_ContentLength() throws SQLException
  {
    return (Integer)this._struct.getAttribute(3);
  }

  /**
   * Reads slot 1 locally; nullS asks the server for the format instead.
   */
  String get_Format() throws SQLException
  {
    return (String)this._struct.getAttribute(1);
  }

  String get_MimeType() throws SQLException
  {
    return (String)this._struct.getAttribute(2);
  }

  OrdSource get_Source() throws SQLException
  {
    return (OrdSource)this._struct.getAttribute(0);
  }

  /**
   * Calls GETCONTENT as a function and returns its BLOB from inside the try; the finally block
   * still closes the statement before the value reaches the caller.
   */
  BLOB nullB()
    throws SQLException
  {
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "5oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETCONTENT();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.BLOB);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      return _stmt.getBLOB(1);
    }
    finally
    {
      _ctx.oracleClose();
    }
  }

  /**
   * Asks the server for GETCONTENTLENGTH instead of reading slot 3; a SQL NULL result gives null
   * rather than 0.
   */
  Integer nullI()
    throws SQLException
  {
    Integer rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "7oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.INTEGER);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = new Integer(_stmt.getInt(1));
      if (_stmt.wasNull())
        rtValue = null;
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls the ORDDOC.INIT function without binding any object, so this instance supplies only the
   * connection. The result is a new object built by the server.
   */
  OrdDocBase nullO()
    throws SQLException
  {
    OrdDocBase rtValue = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      OracleCallableStatement _stmt = _ctx.prepareOracleCall(_sendCxt, "15oracle.ord.im.OrdDocBase", "BEGIN :1 := ORDDOC.INIT()  \n; END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls SETLOCAL with the object as IN OUT parameter 1 and returns the server's changed copy.
   */
  OrdDocBase nullO1()
    throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "20oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .SETLOCAL();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls SETMIMETYPE using named notation, so the parameter name MIME must match the server
   * method's signature.
   */
  OrdDocBase nullOS(String pNewMimeType)
    throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "21oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .SETMIMETYPE(\n      MIME =>  :2 );\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }
      _stmt.setString(2, pNewMimeType);

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls SETSOURCE using named parameters for type, location and name; the updated object is
   * returned, not stored here.
   */
  OrdDocBase nullOSSS(String pSourceType, String pSourceLocation, String pSourceName)
    throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "23oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .SETSOURCE(\n      SOURCE_TYPE =>  :2 ,\n      SOURCE_LOCATION =>  :3 ,\n      SOURCE_NAME =>  :4 );\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }
      _stmt.setString(2, pSourceType);
      _stmt.setString(3, pSourceLocation);
      _stmt.setString(4, pSourceName);

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls SETPROPERTIES with ctx[0] as IN OUT bytes and returns the server's updated copy of the
   * object.
   */
  OrdDocBase nullObb(byte[][] ctx, boolean pGenComm)
    throws SQLException
  {
    OrdDocBase rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      // SQLJUTL.INT2BOOL converts the bound value on the server because a PL/SQL BOOLEAN cannot be
      // bound directly through JDBC. ctx[0] is sent and replaced with the server's bytes.
      _stmt = _ctx.prepareOracleCall(_sendCxt, "22oracle.ord.im.OrdDocBase", "BEGIN\n       :1 .SETPROPERTIES(\n      CTX =>  :2 ,\n      SETCOMMENTS => SYS.SQLJUTL.INT2BOOL( :3 ));\n      END;");

      if (_ctx.isNew())
      {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        _stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }

      if (_temp == null) {
        _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(1, _temp);
      }
      _stmt.setBytes(2, ctx[0]);
      _stmt.setBoolean(3, pGenComm);

      _ctx.oracleExecuteUpdate();

      rtValue = (OrdDocBase)_stmt.getORAData(1, getORADataFactory());

      ctx[0] = _stmt.getBytes(2);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Asks the server for GETFORMAT rather than reading slot 1 locally.
   */
  String nullS()
    throws SQLException
  {
    String rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "8oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETFORMAT();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getString(1);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Asks the server for GETMIMETYPE rather than reading slot 2 locally.
   */
  String nullS1()
    throws SQLException
  {
    String rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "9oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETMIMETYPE();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getString(1);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls GETSOURCELOCATION on the server and returns its string result, which may be null.
   */
  String nullS2()
    throws SQLException
  {
    String rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "11oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETSOURCELOCATION();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getString(1);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls GETSOURCENAME on the server and returns its string result, which may be null.
   */
  String nullS3()
    throws SQLException
  {
    String rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "12oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETSOURCENAME();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getString(1);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls GETSOURCETYPE on the server and returns its string result, which may be null.
   */
  String nullS4()
    throws SQLException
  {
    String rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "13oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETSOURCETYPE();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getString(1);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * Calls GETUPDATETIME on the server and returns the timestamp, which is null when the server
   * returns SQL NULL.
   */
  Timestamp nullT()
    throws SQLException
  {
    Timestamp rtValue = null;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "14oracle.ord.im.OrdDocBase", "BEGIN\n       :1  :=  :2 .GETUPDATETIME();\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.TIMESTAMP);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getTimestamp(1);
    }
    finally
    {
      _ctx.oracleClose();
    }

    return rtValue;
  }

  /**
   * ISLOCAL returns a PL/SQL BOOLEAN, which JDBC cannot read, so SQLJUTL.BOOL2INT turns it into a
   * number read back as BIT. A primitive boolean cannot hold NULL, so a NULL result throws
   * SQLNullException instead of returning false.
   */
  boolean nullb()
    throws SQLException
  {
    boolean rtValue = false;
    OrdDocBase _temp = this;
    OracleCallableStatement _stmt = null;
    ConnectionContext _sendCxt = this._ctx;
    if (_sendCxt == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext _ec = _sendCxt.getExecutionContext();
    if (_ec == null)
      ExecutionContext.raiseNullExecCtx();

    OracleContext _ctx = _ec.getOracleContext();
    try
    {
      _stmt = _ctx.prepareOracleCall(_sendCxt, "16oracle.ord.im.OrdDocBase", "BEGIN\n       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n      END;");

      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.BIT);
      }
      if (_temp == null) {
        _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME);
      }
      else {
        _stmt.setORAData(2, _temp);
      }

      _ctx.oracleExecuteUpdate();

      rtValue = _stmt.getBoolean(1);
      if (_stmt.wasNull())
        throw new SQLNullException();
      {
        return rtValue;
      }
    }
    finally
    {
      _ctx.oracleClose();
    }
  }

  /**
   * All setters change only the local struct; the new value reaches the server only when this
   * object is next bound or converted with toDatum.
   */
  void set_Comments(CLOB pComments) throws SQLException
  {
    this._struct.setOracleAttribute(4, pComments);
  }

  void set_ContentLength(Integer pContentLength) throws SQLException
  {
    this._struct.setAttribute(3, pContentLength);
  }

  void set_Format(String pFormat) throws SQLException
  {
    this._struct.setAttribute(1, pFormat);
  }

  void set_MimeType(String pMimeType) throws SQLException
  {
    this._struct.setAttribute(2, pMimeType);
  }

  void set_Source(OrdSource pSource) throws SQLException
  {
    this._struct.setAttribute(0, pSource);
  }

  /**
   * Rebinds _ctx to the given connection as a side effect, so later server calls on this instance
   * use it, then builds the STRUCT under the ORDSYS.ORDDOC type name.
   */
  public Datum toDatum(Connection my_conn)
    throws SQLException
  {
    this._ctx = new _Ctx(my_conn);
    return this._struct.toDatum(my_conn, "ORDSYS.ORDDOC");
  }

  /**
   * Same as the Connection overload; taking the driver's OracleConnection type lets callers
   * holding that type pick this signature directly.
   */
  public Datum toDatum(OracleConnection my_conn)
    throws SQLException
  {
    this._ctx = new _Ctx(my_conn);
    return this._struct.toDatum(my_conn, "ORDSYS.ORDDOC");
  }

  /**
   * SQLJ connection context used by every server call. Every constructor passes the one shared
   * ProfileGroup, so all instances share the same profile registry.
   */
  static class _Ctx extends ConnectionContextImpl
  implements ConnectionContext
  {
    /**
     * Starts null and is returned unchanged by getTypeMap.
     */
    private static Map m_typeMap = null;
    /**
     * Cached default context; getDefaultContext fills it lazily and setDefaultContext replaces it.
     */
    private static _Ctx defaultContext = null;
    /**
     * Assigned in the static block at the end of the class, which completes before any constructor
     * can use it.
     */
    private static final ProfileGroup profiles;

    public _Ctx(String url, String user, String password, boolean autocommit)
      throws SQLException
    {
      super(profiles, url, user, password, autocommit);
    }

    public _Ctx(String url, Properties info, boolean autocommit)
      throws SQLException
    {
      super(profiles, url, info, autocommit);
    }

    public _Ctx(String url, boolean autocommit)
      throws SQLException
    {
      super(profiles, url, autocommit);
    }

    public _Ctx(Connection conn)
      throws SQLException
    {
      super(profiles, conn);
    }

    public _Ctx(ConnectionContext cnxc)
      throws SQLException
    {
      super(profiles, cnxc);
    }

    public static Profile getProfile(Object key)
    {
      return profiles.getProfile(key);
    }

    public Map getTypeMap()
    {
      return m_typeMap;
    }

    /**
     * Replaces the cached default; passing null makes the next getDefaultContext rebuild it from
     * the runtime's default connection.
     */
    public static void setDefaultContext(_Ctx defaultCtx) {
      defaultContext = defaultCtx;
    }

    /**
     * Builds the context lazily from the runtime's default connection. If there is no such
     * connection or the constructor throws, the exception is swallowed and null is returned, so
     * the next call tries again.
     */
    public static _Ctx getDefaultContext() {
      if (defaultContext == null)
      {
        Connection defaultConnection = RuntimeContext.getRuntime()
          .getDefaultConnection();

        if (defaultConnection != null) {
          try
          {
            defaultContext = new _Ctx(defaultConnection);
          }
          catch (SQLException e)
          {
          }
        }
      }

      return defaultContext;
    }

    public static Object getProfileKey(Loader loadWith, String urlNoUser) throws SQLException {
      return profiles.getProfileKey(loadWith, urlNoUser);
    }

    /**
     * Creates the shared ProfileGroup once per class load; the static getProfile and getProfileKey
     * methods and every constructor depend on it.
     */
    static
    {
      profiles = new ProfileGroup();
    }
  }
}
