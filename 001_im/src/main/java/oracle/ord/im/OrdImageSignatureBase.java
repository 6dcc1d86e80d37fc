/*
 * Maps the database object type ORDSYS.ORDIMAGESIGNATURE to a Java object that holds one BLOB
 * attribute inside a MutableStruct, together with a SQLJ connection context used to run PL/SQL on
 * it. The factory methods build instances from a STRUCT read from the database and take their
 * connection from that STRUCT. toDatum converts back and rebinds the context to the connection
 * passed in. _generateSignature sends this object and an image to the type's GENERATESIGNATURE
 * method and returns a new instance built from the value that comes back. _Ctx is the connection
 * context type, with a lazily created shared default.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.sql.BLOB;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

public class OrdImageSignatureBase implements oracle.sql.ORAData, oracle.sql.CustomDatum,
                                           oracle.sql.CustomDatumFactory
{
                 /* type name */
  public static final String _SQL_NAME = "ORDSYS.ORDIMAGESIGNATURE";

                /* structure descriptor */
  static int[] _sqlType =  { 2004 };

  /**
   * One slot per attribute, parallel to _sqlType, and passed to every MutableStruct this class
   * builds.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[1];
  /**
   * Shared instance returned by getFactory; the ORADataFactory below routes every read through its
   * create method.
   */
  static final OrdImageSignatureBase _OrdImageSignatureBaseFactory = new OrdImageSignatureBase();

  /**
   * Passed with _SQL_NAME whenever this type is bound as null or registered as an out parameter.
   */
  public static final int _SQL_TYPECODE= 2002;

  public static CustomDatumFactory getFactory()
  {
    return _OrdImageSignatureBaseFactory;
  }

  public oracle.sql.CustomDatum create( oracle.sql.Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL object arrives as a null datum and maps to a Java null rather than an empty
    // signature.
    if (d == null)
      return null;

    OrdImageSignatureBase s = new OrdImageSignatureBase();
    s._struct = new oracle.jpub.runtime.MutableStruct((STRUCT) d, _sqlType, _factory);

    // The context takes the STRUCT's own connection, so later PL/SQL calls on this object run in
    // the session it was read from.
    s._ctx = new _Ctx(((STRUCT) d).getConnection());

    return s;
  }

  public oracle.sql.CustomDatum create(OrdImageSignatureBase orig,  oracle.sql.Datum d,
                                       int sqlType) throws SQLException
  {
    if (d == null)
      return null;

    // Reuses the caller's instance when one is given and overwrites both its struct and its
    // context.
    if(orig==null)
      orig = new  OrdImageSignatureBase();

    orig._struct = new oracle.jpub.runtime.MutableStruct((STRUCT) d, _sqlType, _factory);

    orig._ctx = new _Ctx(((STRUCT) d).getConnection());

    return orig;
  }
  OrdImageSignatureBase()
  {
    // If no default context is available, _ctx stays null, and _generateSignature then fails
    // through raise_NULL_CONN_CTX.
    try {
      _ctx = new _Ctx (DefaultContext.getDefaultContext());
    }
    catch (Exception e)
    {
      _ctx = null;
    }
  }

  OrdImageSignatureBase(Connection conn) throws SQLException
  {
    _ctx = new _Ctx (conn);
  }

  OrdImageSignatureBase(sqlj.runtime.ConnectionContext  conn) throws SQLException
  {
    // Unlike the no-arg constructor, a failure to build the context here propagates to the caller.
    if (conn == null)
      _ctx = new _Ctx (DefaultContext.getDefaultContext());
    else
      _ctx = new _Ctx (conn);
  }

  OrdImageSignatureBase(oracle.sql.BLOB signature)
    throws SQLException
  {

    try {
      _ctx = new _Ctx (DefaultContext.getDefaultContext());
    }
    catch (Exception e)
    {
      _ctx = null;
    }

    // The field initializer has already built the one-slot struct, so this writes attribute 0 of
    // that struct.
    this.set_Signature(signature);
  }

                             /* instance fields */
  protected _Ctx _ctx=null;
  /**
   * Starts with a null signature until set_Signature or a factory call replaces it.
   */
  protected oracle.jpub.runtime.MutableStruct _struct
             = new oracle.jpub.runtime.MutableStruct(new Object[1], _sqlType, _factory);

  OrdImageSignatureBase _generateSignature (
                                             OrdImageBase img)
                    throws SQLException
  {
   OrdImageSignatureBase sysResult = null;
   sqlj.runtime.ref.ConnectionContextImpl ctx = _ctx;

         if (ctx == null) {  RuntimeRefErrors.raise_NULL_CONN_CTX(); }
         // A missing execution context raises an error instead of returning.
         ExecutionContext.OracleContext __cc = ctx.getExecutionContext() == null
                 ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
         try {
          OracleCallableStatement __sJT_st = __cc.prepareOracleCall(ctx, 
"0"+"oracle.ord.im.OrdImageSignatureBase", 
                  "BEGIN\n       :1 .GENERATESIGNATURE(\n       :2 );\n      END;"
           );
         // bind 1 is IN OUT: this signature goes in, the generated one comes back
         if (__cc.isNew())  __sJT_st.registerOutParameter (1, _SQL_TYPECODE, _SQL_NAME );
         if (this == null)  __sJT_st.setNull (1, _SQL_TYPECODE, _SQL_NAME );
         else __sJT_st.setORAData (1, this );
         if (img == null)  __sJT_st.setNull (2, java.sql.Types.STRUCT, "ORDSYS.ORDIMAGE" );
         else __sJT_st.setORAData (2, img );
         // Runs the block; bind 1 is IN OUT, so the generated signature is read back from the same
         // position.
         __cc.oracleExecuteUpdate();
           // The value is read through the factory, producing a new instance; this object's struct
           // is left unchanged.
           sysResult = (OrdImageSignatureBase)__sJT_st.getORAData (1, OrdImageSignatureBase.getORADataFactory() );
         } finally {
          // Closing in finally releases the statement even when execution throws.
          __cc.oracleClose();
        }
        return sysResult;
  }

  public static ORADataFactory getORADataFactory()
  {
    return _OrdImageSignatureBaseORADataFactory;
  }

  static protected final ORADataFactory _OrdImageSignatureBaseORADataFactory =
               new ORADataFactory() {
    public ORAData create(Datum d, int sqlType)
        throws SQLException
    {
      return (ORAData)OrdImageSignatureBase.getFactory().create(d, sqlType);
    }
  };

  BLOB get_Signature() throws SQLException
  {
    // Attribute 0 is the only attribute, as _sqlType has one entry.
    return (BLOB) _struct.getOracleAttribute(0);
  }

  void set_Signature(BLOB signature) throws SQLException
  {
    _struct.setOracleAttribute(0, signature);
  }

  public oracle.sql.Datum toDatum(Connection c) throws SQLException
  {
    // Rebinding here makes later calls use the connection this object was last converted for.
    _ctx = new _Ctx(c);
    return _struct.toDatum(c, _SQL_NAME);
  }

  public oracle.sql.Datum toDatum(OracleConnection c)  throws SQLException
  {
    _ctx = new _Ctx(c);
    return _struct.toDatum(c, _SQL_NAME);
  }

  static class _Ctx extends sqlj.runtime.ref.ConnectionContextImpl implements sqlj.runtime.ConnectionContext
  {
    /**
     * Shared by every _Ctx; the static block creates it empty.
     */
    private static final ProfileGroup profiles;
    static
    {
         profiles = new ProfileGroup();


    }

    public _Ctx( String url,  String user,  String password,  boolean autoCommit) throws SQLException
    {
      super(profiles, url, user, password, autoCommit);
    }

    public _Ctx( String url, Properties props,  boolean autoCommit) throws SQLException
    {
      super(profiles, url, props, autoCommit);
    }

    public _Ctx( String url,  boolean autoCommit) throws SQLException
    {
      super(profiles, url, autoCommit);
    }

    public _Ctx( Connection conn) throws SQLException
    {
      super(profiles, conn);
    }

    public _Ctx(sqlj.runtime.ConnectionContext conn) throws SQLException
    {
      super(profiles, conn);
    }

    private static _Ctx defaultContext = null;
    public static _Ctx getDefaultContext()
    {
      // Built on first call from the runtime's default connection; if there is none or creation
      // throws, null is returned and the next call tries again.
      if (defaultContext  == null)
      {
        Connection conn =   RuntimeContext.getRuntime().getDefaultConnection();
        if (conn != null)
        {
          try {defaultContext = new _Ctx(conn); }
          catch (SQLException ex) {}
        }
      }

      return defaultContext;
    }

    public static sqlj.runtime.profile.Profile getProfile(Object key) { return profiles.getProfile(key); }

    public static Object getProfileKey(sqlj.runtime.profile.Loader loader, String profName)  throws SQLException
    {
      return profiles.getProfileKey(loader, profName);
    }

    public static void setDefaultContext(_Ctx ctx) { defaultContext = ctx; }

    private static Map m_typeMap = null;

    public Map getTypeMap() { return m_typeMap; }

  }

}
