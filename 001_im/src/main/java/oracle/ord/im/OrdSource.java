/*
 * Maps the database object type ORDSYS.ORDSOURCE to a Java object and runs that type's member
 * functions and procedures on the server. The attribute values live in a six-slot MutableStruct
 * whose slot types come from _sqlType, and the package-level accessors read and write those slots
 * without a round trip. The factory create methods wrap a fetched STRUCT and bind a _Ctx to that
 * STRUCT's connection; toDatum converts back and rebinds the context. Each server-call method
 * binds this object into an anonymous PL/SQL block, runs it through the _Ctx execution context,
 * reads the out values and closes the statement in a finally block. The methods that run a
 * procedure on the object return a new OrdSource built from the IN OUT parameter and leave this
 * instance's struct as it was.
 */
package oracle.ord.im;

import java.math.BigDecimal;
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
 * Implements both ORAData and CustomDatum, so one instance can act as the factory for either JDBC
 * mapping style; _OrdSourceFactory is the shared factory instance.
 */
public class OrdSource implements ORAData, CustomDatum, CustomDatumFactory
{
  /**
   * Used as the type name when binding a SQL NULL object and when registering out parameters of
   * this object type.
   */
  public static final String _SQL_NAME = "ORDSYS.ORDSOURCE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  /**
   * Lets ORAData-based reads such as getORAData reuse the CustomDatum factory; it delegates to
   * getFactory, so each object it yields is a new OrdSource made by create(null, ...).
   */
  protected static final ORADataFactory _OrdSourceORADataFactory = new ORADataFactory()
  {
    public ORAData create(Datum datum, int i) throws SQLException {
      return (ORAData)getFactory().create(datum, i);
    }
  };

  /**
   * Connection context for the server-call methods, which raise a null connection context error
   * when it is null; the no-argument and six-argument constructors set it to null if building it
   * from the default context throws.
   */
  protected _Ctx _ctx;
  /**
   * Slot order matches _sqlType: 0 local data BLOB, 1 source type, 2 source location, 3 source
   * name, 4 update time, 5 the number read by getLocal.
   */
  protected MutableStruct _struct;
  // SQL types of the ORDSYS.ORDSOURCE attributes, in attribute order
  static int[] _sqlType = {OracleTypes.BLOB, OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.VARCHAR,
    java.sql.Types.DATE, OracleTypes.NUMBER};
  /**
   * Every entry is null here, so no attribute is converted through a nested custom-type factory.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[6];
  /**
   * Built with the no-argument constructor during class initialization, so it never fails for lack
   * of a connection.
   */
  static final OrdSource _OrdSourceFactory = new OrdSource();

  OrdSource()
  {
    this._struct = new MutableStruct(new Object[6], _sqlType, _factory);
    try {
      this._ctx = new _Ctx(DefaultContext.getDefaultContext()); } catch (Exception e) {
      this._ctx = null;
    }
  }

  /**
   * A null Datum means SQL NULL and yields a Java null, not an empty object. When od is given, its
   * struct and context are replaced in place. The context is bound to the STRUCT's own connection,
   * so later server calls run where the value came from.
   */
  public CustomDatum create(OrdSource od, Datum srcod, int sqlType) throws SQLException {
    if (srcod == null) {
      return null;
    }
    if (od == null) {
      od = new OrdSource();
    }
    od._struct = new MutableStruct((STRUCT)srcod, _sqlType, _factory);
    od._ctx = new _Ctx(((STRUCT)srcod).getConnection());
    return od;
  }

  /**
   * Passes a null target, so each call allocates a new OrdSource.
   */
  public CustomDatum create(Datum srcod, int sqlType) throws SQLException {
    return create(null, srcod, sqlType);
  }

  public static CustomDatumFactory getFactory() {
    return _OrdSourceFactory;
  }

  public static ORADataFactory getORADataFactory() {
    return _OrdSourceORADataFactory;
  }

  String getSrctype() throws SQLException {
    return (String)this._struct.getAttribute(1);
  }

  void setSrctype(String srctype) throws SQLException {
    this._struct.setAttribute(1, srctype);
  }

  /**
   * getOracleAttribute keeps the BLOB as an oracle.sql value instead of converting it to a
   * standard Java type.
   */
  BLOB getLocaldata() throws SQLException {
    return (BLOB)this._struct.getOracleAttribute(0);
  }

  void setLocaldata(BLOB localdata) throws SQLException {
    this._struct.setOracleAttribute(0, localdata);
  }

  String getSrclocation() throws SQLException {
    return (String)this._struct.getAttribute(2);
  }

  void setSrclocation(String srclocation) throws SQLException {
    this._struct.setAttribute(2, srclocation);
  }

  String getSrcname() throws SQLException {
    return (String)this._struct.getAttribute(3);
  }

  void setSrcname(String srcname) throws SQLException {
    this._struct.setAttribute(3, srcname);
  }

  /**
   * Slot 4 is typed java.sql.Types.DATE, and the value is cast to Timestamp here.
   */
  Timestamp getUpdatetime() throws SQLException {
    return (Timestamp)this._struct.getAttribute(4);
  }

  void setUpdatetime(Timestamp updatetime) throws SQLException {
    this._struct.setAttribute(4, updatetime);
  }

  BigDecimal getLocal() throws SQLException {
    return (BigDecimal)this._struct.getAttribute(5);
  }

  void setLocal(BigDecimal local) throws SQLException {
    this._struct.setAttribute(5, local);
  }

  /**
   * The struct must exist before the setters run. Their order does not matter because each setter
   * writes its own slot.
   */
  OrdSource(BLOB localdata, String srctype, String srclocation, String srcname, Timestamp updatetime, BigDecimal local)
    throws SQLException
  {
    this._struct = new MutableStruct(new Object[6], _sqlType, _factory);
    try {
      this._ctx = new _Ctx(DefaultContext.getDefaultContext());
    }
    catch (Exception e) {
      this._ctx = null;
    }

    setLocaldata(localdata);
    setSrctype(srctype);
    setSrclocation(srclocation);
    setSrcname(srcname);
    setUpdatetime(updatetime);
    setLocal(local);
  }

  /**
   * Unlike the no-argument constructor, a failure to build the context propagates to the caller.
   */
  OrdSource(Connection _conn)
    throws SQLException
  {
    this._struct = new MutableStruct(new Object[6], _sqlType, _factory);
    this._ctx = new _Ctx(_conn);
  }

  /**
   * A null ConnectionContext falls back to DefaultContext.
   */
  OrdSource(ConnectionContext _ctx) throws SQLException {
    this._struct = new MutableStruct(new Object[6], _sqlType, _factory);
    this._ctx = new _Ctx(_ctx == null ? DefaultContext.getDefaultContext() : _ctx);
  }

  /**
   * Rebinds _ctx to the given connection before converting, so later server calls use the
   * connection this value was last written through.
   */
  public Datum toDatum(Connection _conn)
    throws SQLException
  {
    this._ctx = new _Ctx(_conn);
    return this._struct.toDatum(_conn, "ORDSYS.ORDSOURCE");
  }

  /**
   * Same as the Connection overload, for the OracleConnection form of the call.
   */
  public Datum toDatum(OracleConnection _oc) throws SQLException {
    this._ctx = new _Ctx(_oc);
    return this._struct.toDatum(_oc, "ORDSYS.ORDSOURCE");
  }

  /**
   * Runs GETLOCALCONTENT on a server-side copy of this object and returns the resulting BLOB. The
   * following methods repeat this pattern: check the context, prepare the block, bind this object
   * as the receiver, execute, read the outputs, close.
   */
  BLOB nullB1 ()
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    // If the context has no execution context, raiseNullExecCtx throws instead of yielding a
    // value.
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      // The key string differs for every call in this class, so each block has its own entry in
      // the runtime's statement handling.
      _stmt = _ctx.prepareOracleCall(_curctx, "3oracle.ord.im.OrdSource", "BEGIN\n       :1  :=  :2 .GETLOCALCONTENT();\n      END;");
      // Output parameters are registered only when the statement is newly prepared. A reused
      // statement keeps its earlier registrations.
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.BLOB);
      }
      if (_obj == null) _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(2, _obj);
      _ctx.oracleExecuteUpdate();
      return _stmt.getBLOB(1);
    } finally {
      // Closing in finally releases the statement even when the execute or the read throws.
      _ctx.oracleClose();
    }
  }

  /**
   * Runs GETBFILE on the server and returns the BFILE it yields.
   */
  BFILE nullB ()
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      _stmt = _ctx.prepareOracleCall(_curctx, "1oracle.ord.im.OrdSource", "BEGIN\n       :1  :=  :2 .GETBFILE();\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.BFILE);
      }
      if (_obj == null) _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(2, _obj);
      _ctx.oracleExecuteUpdate();
      return _stmt.getBFILE(1);
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * Runs ISLOCAL on the server and returns its result as a Java boolean.
   */
  boolean nullb()
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      // ISLOCAL returns a PL/SQL BOOLEAN, which JDBC cannot bind directly. SYS.SQLJUTL.BOOL2INT
      // turns it into an integer, which is read back as BIT.
      _stmt = _ctx.prepareOracleCall(_curctx, "9oracle.ord.im.OrdSource", "BEGIN\n       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.BIT);
      }
      if (_obj == null) _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(2, _obj);
      _ctx.oracleExecuteUpdate();
      boolean _sqljres = _stmt.getBoolean(1);
      // A primitive boolean cannot hold SQL NULL, so a NULL result raises SQLNullException.
      if (_stmt.wasNull()) throw new SQLNullException(); return _sqljres;
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * ctx is a one-element holder for an IN OUT argument. ctx[0] is sent, then replaced by the
   * server's value after the call, so ctx must be non-null with length at least 1. For example,
   * new byte[][]{null} sends NULL and receives whatever the server returns.
   */
  Integer nullIb(byte[][] ctx)
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      _stmt = _ctx.prepareOracleCall(_curctx, "2oracle.ord.im.OrdSource", "BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH(\n      CTX =>  :3 );\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.INTEGER);
        _stmt.registerOutParameter(3, OracleTypes.VARBINARY);
      }
      if (_obj == null) _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(2, _obj);
      _stmt.setBytes(3, ctx[0]);
      _ctx.oracleExecuteUpdate();
      // getInt yields 0 for SQL NULL, so the wasNull check below is what turns a NULL length into
      // a null Integer.
      Integer _sqljres = new Integer(_stmt.getInt(1));
      if (_stmt.wasNull()) _sqljres = null;

      ctx[0] = _stmt.getBytes(3);
      return _sqljres;
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * Returns the VARCHAR result of GETSOURCELOCATION; SQL NULL comes back as a null String.
   */
  String nullS1() throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      _stmt = _ctx.prepareOracleCall(_curctx, "5oracle.ord.im.OrdSource", "BEGIN\n       :1  :=  :2 .GETSOURCELOCATION();\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_obj == null) _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(2, _obj);
      _ctx.oracleExecuteUpdate();
      return _stmt.getString(1);
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * Returns the VARCHAR result of GETSOURCENAME.
   */
  String nullS2()
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      _stmt = _ctx.prepareOracleCall(_curctx, "6oracle.ord.im.OrdSource", "BEGIN\n       :1  :=  :2 .GETSOURCENAME();\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_obj == null) _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(2, _obj);
      _ctx.oracleExecuteUpdate();
      return _stmt.getString(1);
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * Returns the VARCHAR result of GETSOURCETYPE.
   */
  String nullS3()
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      _stmt = _ctx.prepareOracleCall(_curctx, "7oracle.ord.im.OrdSource", "BEGIN\n       :1  :=  :2 .GETSOURCETYPE();\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_obj == null) _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(2, _obj);
      _ctx.oracleExecuteUpdate();
      return _stmt.getString(1);
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * Returns the VARCHAR result of GETSOURCEINFORMATION.
   */
  String nullS()
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      _stmt = _ctx.prepareOracleCall(_curctx, "4oracle.ord.im.OrdSource", "BEGIN\n       :1  :=  :2 .GETSOURCEINFORMATION();\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      }
      if (_obj == null) _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(2, _obj);
      _ctx.oracleExecuteUpdate();
      return _stmt.getString(1);
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * Returns GETUPDATETIME's result, registered as TIMESTAMP.
   */
  Timestamp nullT()
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      _stmt = _ctx.prepareOracleCall(_curctx, "8oracle.ord.im.OrdSource", "BEGIN\n       :1  :=  :2 .GETUPDATETIME();\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, OracleTypes.TIMESTAMP);
      }
      if (_obj == null) _stmt.setNull(2, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(2, _obj);
      _ctx.oracleExecuteUpdate();
      return _stmt.getTimestamp(1);
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * DELETELOCALCONTENT is a procedure on the object, so :1 is IN OUT: it is both bound and
   * registered at the same index. The changed object comes back as a new OrdSource, and callers
   * must use the return value because this instance is not updated.
   */
  OrdSource nullO()
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      // The object is the only parameter, which is why the type name is used for both the bind and
      // the registration.
      _stmt = _ctx.prepareOracleCall(_curctx, "0oracle.ord.im.OrdSource", "BEGIN\n       :1 .DELETELOCALCONTENT();\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (_obj == null) _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(1, _obj);
      _ctx.oracleExecuteUpdate();
      return (OrdSource)_stmt.getORAData(1, getORADataFactory());
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * Runs SETLOCAL on a server copy and returns the modified object as a new OrdSource. Like the
   * method above, it leaves this instance as it was.
   */
  OrdSource nullO1()
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      _stmt = _ctx.prepareOracleCall(_curctx, "10oracle.ord.im.OrdSource", "BEGIN\n       :1 .SETLOCAL();\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
      }
      if (_obj == null) _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(1, _obj);
      _ctx.oracleExecuteUpdate();
      return (OrdSource)_stmt.getORAData(1, getORADataFactory());
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * Runs WRITE on a server copy of this object. ctx and numBytes are one-element IN OUT holders,
   * while startPos and buffer are sent only. Both holders need at least one element, and their
   * first elements are overwritten on return.
   */
  OrdSource nullObIIb(byte[][] ctx, Integer startPos, Integer[] numBytes, byte[] buffer)
    throws SQLException
  {
    oracle.ord.im.OrdSource _obj = this;
    OracleCallableStatement _stmt = null;
    _Ctx _curctx = this._ctx;
    if (_curctx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext _ctx = _curctx.getExecutionContext() != null ? _curctx.getExecutionContext().getOracleContext() : ExecutionContext.raiseNullExecCtx();
    try
    {
      _stmt = _ctx.prepareOracleCall(_curctx, "11oracle.ord.im.OrdSource", "BEGIN\n       :1 .WRITE(\n      CTX =>  :2 ,\n      STARTPOS =>  :3 ,\n      NUMBYTES =>  :4 ,\n      BUFFER =>  :5 );\n      END;");
      if (_ctx.isNew()) {
        _stmt.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        _stmt.registerOutParameter(2, OracleTypes.VARBINARY);
        _stmt.registerOutParameter(4, OracleTypes.INTEGER);
      }
      if (_obj == null) _stmt.setNull(1, _SQL_TYPECODE, _SQL_NAME); else
        _stmt.setORAData(1, _obj);
      _stmt.setBytes(2, ctx[0]);
      // A null Integer is sent as SQL NULL of type INTEGER rather than being unboxed, which would
      // throw.
      if (startPos == null) _stmt.setNull(3, OracleTypes.INTEGER); else
        _stmt.setInt(3, startPos.intValue());
      if (numBytes[0] == null) _stmt.setNull(4, OracleTypes.INTEGER); else
        _stmt.setInt(4, numBytes[0].intValue());
      _stmt.setBytes(5, buffer);
      _ctx.oracleExecuteUpdate();
      oracle.ord.im.OrdSource _sqljres = (oracle.ord.im.OrdSource)_stmt.getORAData(1, getORADataFactory());

      // ctx[0] is replaced by the server's value even if the caller passed null.
      ctx[0] = _stmt.getBytes(2);
      numBytes[0] = new Integer(_stmt.getInt(4));
      // wasNull reports on the most recent getter, getInt(4), so this check applies only to
      // numBytes. Reading another output between them would change what it tests.
      if (_stmt.wasNull()) numBytes[0] = null;      return _sqljres;
    } finally {
      _ctx.oracleClose();
    }
  }

  /**
   * SQLJ connection context type private to this class. Every constructor passes the shared
   * profiles group, so all instances share one profile registry.
   */
  static class _Ctx extends ConnectionContextImpl
    implements ConnectionContext
  {
    private static Map m_typeMap = null;
    /**
     * Shared across the class and created lazily by getDefaultContext.
     */
    private static _Ctx defaultContext = null;
    private static final ProfileGroup profiles = new ProfileGroup();

    public _Ctx(String url, String user, String password, boolean autoCommit)
      throws SQLException
    {
      super(profiles, url, user, password, autoCommit);
    }

    public _Ctx(String url, Properties info, boolean autoCommit) throws SQLException {
      super(profiles, url, info, autoCommit);
    }

    public _Ctx(String url, boolean autoCommit) throws SQLException {
      super(profiles, url, autoCommit);
    }

    public _Ctx(Connection _conn) throws SQLException {
      super(profiles, _conn);
    }

    public _Ctx(ConnectionContext _ctx) throws SQLException {
      super(profiles, _ctx);
    }

    /**
     * Builds the context from the runtime's default connection on first use. If there is no
     * default connection, or construction throws, it returns null and the field stays null, so the
     * next call tries again.
     */
    public static _Ctx getDefaultContext()
    {
      if (defaultContext == null) {
        Connection nc = RuntimeContext.getRuntime().getDefaultConnection();
        if (nc != null)
          try {
            defaultContext = new _Ctx(nc);
          }
          catch (SQLException e) {
          }
      }
      return defaultContext;
    }

    /**
     * Replaces the shared default. Passing null makes the next getDefaultContext rebuild it from
     * the runtime's default connection.
     */
    public static void setDefaultContext(_Ctx ctx) {
      defaultContext = ctx;
    }

    /**
     * Both profile lookups go to the shared profiles group used by every _Ctx.
     */
    public static Profile getProfile(Object keyObj) {
      return profiles.getProfile(keyObj);
    }

    public static Object getProfileKey(Loader loader, String pkgName) throws SQLException {
      return profiles.getProfileKey(loader, pkgName);
    }

    public Map getTypeMap()
    {
      return m_typeMap;
    }
  }
}
