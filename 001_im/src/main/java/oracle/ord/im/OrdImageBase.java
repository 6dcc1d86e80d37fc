/*
 * Maps the ORDSYS.ORDIMAGE database object type to a Java object and runs that type's member and
 * static routines through anonymous PL/SQL blocks. An instance keeps its eight attributes in a
 * MutableStruct, which the package-private accessors read and write by position, and keeps a
 * connection context in _ctx, which every underscore-prefixed database method needs. Values read
 * from the database arrive through getFactory or getORADataFactory, whose create methods wrap the
 * STRUCT and take its connection as the new context; toDatum goes the other way and also replaces
 * the context. Member procedures bind this object as an IN OUT parameter and return the object the
 * database sends back as a separate instance, so callers must use that returned value. Scalar OUT
 * values come back through one-element arrays that the caller supplies.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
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

/************************************************************************/
/*      Copied from user-defined type OrdImage                          */
/************************************************************************/
public class OrdImageBase implements ORAData, CustomDatum, CustomDatumFactory {
   /**
    * Database type name. It is passed to MutableStruct.toDatum when converting, and to
    * registerOutParameter and setNull wherever this object type is a statement parameter, so it
    * must match the object type the PL/SQL blocks operate on.
    */
   public static final String _SQL_NAME = "ORDSYS.ORDIMAGE";
   /**
    * Typecode paired with _SQL_NAME in every object-typed registerOutParameter and setNull call
    * below.
    */
   public static final int _SQL_TYPECODE = oracle.jdbc.OracleTypes.STRUCT;

   /**
    * Context that every underscore method runs its statement through. It is null when a
    * constructor could not get the default context. In that case each of those methods stops at
    * raise_NULL_CONN_CTX before preparing anything, until create or toDatum installs a context.
    */
   protected _Ctx            _ctx;
   /**
    * Holds the eight attributes by position, as the accessors use them: 0 source, 1 height, 2
    * width, 3 content length, 4 format, 5 content format, 6 compression format, 7 MIME type.
    * Accessors only touch this local copy; they never contact the database.
    */
   protected MutableStruct   _struct;

   /**
    * SQL type for each attribute position, in the same order as the accessor indices. Slot 0 is
    * STRUCT for the nested source object, slots 1 to 3 are INTEGER and slots 4 to 7 are VARCHAR.
    * Reordering it without also changing the accessors and _factory would break the casts in the
    * getters.
    */
   static int[]    _sqlType = { oracle.jdbc.OracleTypes.STRUCT,
      java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER,
      java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR };
   /**
    * Per-position factories handed to every MutableStruct built here. Only slot 0 is filled (see
    * the static block), for the nested source attribute; the other seven entries stay null.
    */
   static CustomDatumFactory[] _factory = new CustomDatumFactory[8];
   /**
    * Shared instance returned by getFactory. It is built at class load through the no-argument
    * constructor, so it tries to pick up the default context then, and keeps a null context if
    * that fails.
    */
   static final OrdImageBase _OrdImageBaseFactory = new OrdImageBase();

   static {
      // Registers OrdSource's factory for attribute 0, so that attribute is read back as an
      // OrdSource, matching the cast in get_Source.
      _factory[0] = OrdSource.getFactory();
   }

        /** Copied from user-defined type OrdImage */
   OrdImageBase(Connection conn) throws SQLException {
      // Starts with all eight attributes null. The context wraps the given connection; any
      // SQLException from building it reaches the caller, unlike in the no-argument constructor.
      _struct  = new MutableStruct(new Object[8], _sqlType, _factory);
      _ctx    = new _Ctx(conn);
   }

   /** Copied from user-defined type OrdImage */
   OrdImageBase() {
      // Empty attribute set, as in the other constructors.
      _struct   = new MutableStruct(new Object[8], _sqlType, _factory);
      try {
         // Any failure to obtain or wrap the default context is swallowed and leaves _ctx null.
         // The object can still hold attributes and be converted with toDatum, which sets a
         // context, but database methods fail until then.
         _ctx = new _Ctx(DefaultContext.getDefaultContext());
      } catch (Exception e) {
         _ctx    = null;
      }
   }

   /** Uses the given connection context, or the default context when it is null. */
   OrdImageBase(ConnectionContext c) throws SQLException {
      // A null context argument falls back to the SQLJ default context. Failures here propagate as
      // SQLException instead of being swallowed.
      _struct  = new MutableStruct(new Object[8], _sqlType, _factory);
      _ctx    = new _Ctx(c == null ? DefaultContext.getDefaultContext() : c);
   }

        /**
         *  Get the default context, if possible and set the ref _ctx for
         *  this instance.
         */
   OrdImageBase(OrdSource arg1, Integer arg2, Integer arg3, Integer arg4, String arg5, String arg6, String arg7, String arg8)
          throws SQLException {
      // Same context lookup as the no-argument constructor: on failure _ctx stays null and no
      // exception reaches the caller.
      _struct = new MutableStruct(new Object[8], _sqlType, _factory);
      try {
         _ctx = new _Ctx(DefaultContext.getDefaultContext());
      } catch (Exception e) {
         _ctx    = null;
      }
      // The eight setters fill slots 0 through 7 in order, so the constructor arguments follow the
      // attribute indices. For example, arg2 becomes the height in slot 1 and arg8 the MIME type
      // in slot 7.
      set_Source(arg1);
      set_Height(arg2);
      set_Width(arg3);
      set_ContentLength(arg4);
      set_Format(arg5);
      set_ContentFormat(arg6);
      set_CompressionFormat(arg7);
      set_MimeType(arg8);
   }

   /**
    * Returns the single static instance. Its create methods build or refill objects and do not
    * depend on that instance's own attributes.
    */
   public static CustomDatumFactory getFactory() {
      return _OrdImageBaseFactory;
   }

   /**
    * Wraps a database STRUCT as an OrdImageBase. A null datum yields null. With no target a fresh
    * object is made; otherwise the given target's struct and context are replaced in place. The
    * datum must be a STRUCT, or the cast fails with ClassCastException. The context is built from
    * the STRUCT's own connection, so an object read from a query runs later database calls on that
    * same connection.
    */
   public CustomDatum create(OrdImageBase target, Datum dtm, int flags) throws SQLException {
      OrdImageBase ret = null;
      if (null==dtm) return null;
      if (null==target) {
        ret = new OrdImageBase();
      } else {
        ret=target;
      }

      ret._struct  = new MutableStruct((STRUCT)dtm, _sqlType, _factory);
      ret._ctx    = new _Ctx(((STRUCT)dtm).getConnection());
      return ret;
   }

   public CustomDatum create(Datum dtm, int flags) throws SQLException {
      // Passes a null target, so each call through this path, including every getORAData read in
      // the methods below, produces a new instance.
      return create(null, dtm, flags);
   }


   public Datum toDatum(Connection conn) throws SQLException {
      // Each conversion replaces _ctx with a context on the given connection. Later database calls
      // from this instance therefore use the connection it was last converted with. The struct is
      // then rendered as a STRUCT of type _SQL_NAME.
      _ctx   = new _Ctx(conn);
      return _struct.toDatum(conn, _SQL_NAME);
   }

   public Datum toDatum(OracleConnection conn) throws SQLException {
      // Same behaviour as the Connection overload: the context is replaced before the struct is
      // converted.
      _ctx   = new _Ctx(conn);
      return _struct.toDatum(conn, _SQL_NAME);
   }

   /**
    * Adapts getFactory to the ORADataFactory interface that getORAData expects. The cast holds
    * because create always returns an OrdImageBase or null.
    */
   static protected final ORADataFactory _OrdImageBaseORADataFactory = new ORADataFactory() {
      public ORAData create(Datum dtm, int flags) throws SQLException {
         return (ORAData) getFactory().create(dtm, flags);
      }
   };

   public static ORADataFactory getORADataFactory() {
      return _OrdImageBaseORADataFactory;
   }

   /**
    * Connection context for this class. All instances share one static ProfileGroup, and each
    * constructor passes that group together with the connection details to ConnectionContextImpl.
    */
   static class _Ctx extends ConnectionContextImpl implements ConnectionContext {
      /**
       * One profile group shared by all _Ctx objects; getProfile and getProfileKey delegate to it.
       */
      private static final ProfileGroup profiles = new ProfileGroup();

      /**
       * Cached context returned by getDefaultContext. It is either set explicitly through
       * setDefaultContext or filled lazily on first successful lookup.
       */
      private static _Ctx defaultContext  = null;

      /**
       * Private and assigned nowhere else, so getTypeMap returns null.
       */
      private static Map m_typeMap = null;

      public _Ctx(String arg1, String arg2, String arg3, boolean arg4) throws SQLException {
         super(profiles, arg1, arg2, arg3, arg4);
      }

      public _Ctx(String arg1, Properties p, boolean arg2) throws SQLException {
         super(profiles, arg1, p, arg2);
      }

      public _Ctx(String arg1, boolean arg2) throws SQLException {
         super(profiles, arg1, arg2);
      }

      public _Ctx(Connection arg1) throws SQLException {
         super(profiles, arg1);
      }

      public _Ctx(ConnectionContext arg1) throws SQLException {
         super(profiles, arg1);
      }

      public static void setDefaultContext(_Ctx arg1) {
         defaultContext = arg1;
      }

      public static _Ctx getDefaultContext() {
         // Reads the cache once into a local, so the null check and the return see the same value.
         _Ctx default_ctx = defaultContext;

         if (default_ctx == null) {
            // Falls back to the SQLJ runtime's default connection only when nothing is cached yet.
            Connection default_conn = RuntimeContext.getRuntime().getDefaultConnection();
           // With no runtime default connection, nothing is cached and null is returned.
           if (default_conn != null)
               try {
                  // Caches the new context for later calls. If construction throws, the exception
                  // is dropped, null is returned, and the next call tries again.
                  defaultContext = default_ctx = new _Ctx(default_conn);
               }
               catch(SQLException e) {}
         }
         return default_ctx;
      }

      public static Profile getProfile(Object ref) {
         // Delegates to the shared profile group, which is also passed to every _Ctx constructor.
         return profiles.getProfile(ref);
      }

      public static Object getProfileKey(Loader ld, String key) throws SQLException {
         return profiles.getProfileKey(ld, key);
      }

      public Map getTypeMap() {
         return m_typeMap;
      }

   }

   /** Copied from user-defined type OrdImage */
   String get_Format() throws SQLException {
      // Reads slot 4 from the local struct without a database round trip. The String cast relies
      // on slot 4 being VARCHAR in _sqlType.
      return (String)_struct.getAttribute(4);
   }

   /** Copied from user-defined type OrdImage */
   void set_Format(String _format) throws SQLException {
      // Writes only the local copy. The database sees the value only once the object is converted
      // by toDatum or bound to a statement.
      _struct.setAttribute(4, _format);
   }

   /** Copied from user-defined type OrdImage */
   String get_ContentFormat() throws SQLException {
      // Slot 5, the content format, is read from the local struct.
      return (String)_struct.getAttribute(5);
   }

   /** Copied from user-defined type OrdImage */
   void set_ContentFormat(String _contentFormat) throws SQLException {
      // Slot 5 is updated locally only.
      _struct.setAttribute(5, _contentFormat);
   }

   /** Copied from user-defined type OrdImage */
   String get_MimeType() throws SQLException {
      // Slot 7, the last attribute, holds the MIME type.
      return (String)_struct.getAttribute(7);
   }

          /** 
           *  Copied from user-defined type OrdImage 
           */
   void set_MimeType(String _mimeType) throws SQLException {
      // Writes slot 7 locally; the attribute constructor sets it last.
      _struct.setAttribute(7, _mimeType);
   }

   String get_CompressionFormat() throws SQLException {
      // Slot 6 holds the compression format as a VARCHAR, hence the String cast.
      return (String)_struct.getAttribute(6);
   }

        /**
         *  Copied from user-defined type OrdImage
         */
   void set_CompressionFormat(String _compressionFormat) throws SQLException {
      // Updates slot 6 in the local struct.
      _struct.setAttribute(6, _compressionFormat);
   }

        /**
         *  Copied from user-defined type OrdImage
         */
   OrdSource get_Source() throws SQLException {
      // Slot 0 is the nested object. Its factory in _factory makes it an OrdSource, so this cast
      // matches.
      return (OrdSource)_struct.getAttribute(0);
   }
           /**
            *  Copied from user-defined type OrdImage
            */
   void set_Source(OrdSource _source) throws SQLException {
      // Stores the nested source object in slot 0. It is converted along with the rest of the
      // struct when the object is sent to the database.
      _struct.setAttribute(0, _source);
   }

        /**
         *  Copied from user-defined type OrdImage
         */
   Integer get_Height() throws SQLException {
      // Slot 1 is INTEGER in _sqlType, so the stored value is read as Integer; a null slot returns
      // null.
      return (Integer)_struct.getAttribute(1);
   }

        /**
         *  Copied from user-defined type OrdImage
         */
   void set_Height(Integer _height) throws SQLException {
      // Sets the local height. A null Integer leaves the attribute null.
      _struct.setAttribute(1, _height);
   }

           /**
            *  Copied from user-defined type OrdImage
            */
   Integer get_Width() throws SQLException {
      // Slot 2, the width, is stored as an Integer.
      return (Integer)_struct.getAttribute(2);
   }

     /**
      *  Copied from user-defined type OrdImage
      */
   void set_Width(Integer _width) throws SQLException {
      // Writes slot 2 locally.
      _struct.setAttribute(2, _width);
   }

     /**
      *  Copied from user-defined type OrdImage
      */
   Integer get_ContentLength() throws SQLException {
      // Slot 3 holds the content length as an Integer.
      return (Integer)_struct.getAttribute(3);
   }

     /**
      *  Copied from user-defined type OrdImage
      */
   void set_ContentLength(Integer _contentLength) throws SQLException {
      // Writes slot 3 locally; the database value changes only when the object is sent back.
      _struct.setAttribute(3, _contentLength);
   }


  /**
   * Generated from method clearLocal
   */
  OrdImageBase _clearLocal()
  throws SQLException
  {
      // Calls the CLEARLOCAL member procedure. The pattern here repeats in the other
      // member-procedure methods. The object is bound as IN OUT parameter 1, the block runs, and
      // the object the database returns is read back as a new instance, leaving this one
      // unchanged.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      // Takes the context once into a local, so a concurrent reassignment of _ctx by toDatum
      // cannot change it between the null check and its use.
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      // An absent execution context raises through raiseNullExecCtx; otherwise its Oracle context
      // supplies the statement.
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        // Prepares the PL/SQL block under a key string. Each method in this class passes a
        // different key.
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "0oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .CLEARLOCAL();\n      END;");
        // Out-parameter registration runs only when the context reports the statement as new.
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        __oc.oracleExecuteUpdate();
        // Reads the updated object through the ORAData factory, which builds a new OrdImageBase
        // bound to the STRUCT's connection; a SQL NULL result comes back as null.
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
       
      } finally {
        // Closing in finally releases the statement even when binding or execution throws.
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method deleteContent
   */
  OrdImageBase _deleteContent()
  throws SQLException
  {
      // Same IN OUT pattern as _clearLocal, calling DELETECONTENT. The caller must keep the
      // returned object, since this instance's attributes are not updated.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "1oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .DELETECONTENT();\n      END;");
        if (__oc.isNew())
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        __oc.oracleExecuteUpdate();
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method export
   */
  OrdImageBase _export(byte[][] lobloc, String mimetype, String localLocation, String localname)
  throws SQLException
  {
      // Calls the EXPORT member procedure. This object is parameter 1, lobloc[0] is an IN OUT raw
      // value at position 2, and the MIME type, location and name go in as plain strings.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "2oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .EXPORT(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        // Position 2 is registered as VARBINARY so the bytes the procedure writes back can be read
        // after execution.
        __sj_s.registerOutParameter(2, java.sql.Types.VARBINARY);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        // lobloc must have at least one element. An empty array throws before execution, and the
        // finally block still closes the statement.
        __sj_s.setBytes(2, lobloc[0]);
        __sj_s.setString(3, mimetype);
        __sj_s.setString(4, localLocation);
        __sj_s.setString(5, localname);
        __oc.oracleExecuteUpdate();
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
        // Replaces the caller's element with the bytes returned, so the caller sees the
        // procedure's update through its own array.
        lobloc[0] = __sj_s.getBytes(2);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method export
   */
  void _export(byte[][] lobloc, BLOB localLocator, String mimetype, String localLocation, String name)
  throws SQLException
  {
      // Calls the static ORDIMAGE.EXPORT procedure, so no object is bound. The method returns
      // nothing; only lobloc[0] comes back changed.
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "3oracle.ord.im.OrdImageBase",
         "BEGIN ORDIMAGE.EXPORT(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
        if (__oc.isNew())
        {
        // Only position 1 is an OUT parameter here. The BLOB at position 2 is input only, unlike
        // the importFrom variant that also reads it back.
        __sj_s.registerOutParameter(1, java.sql.Types.VARBINARY);
        }
        
        __sj_s.setBytes(1, lobloc[0]);
        // The local BLOB locator is passed as given; it is not read back afterwards.
        __sj_s.setBLOB(2, localLocator);
        __sj_s.setString(3, mimetype);
        __sj_s.setString(4, localLocation);
        __sj_s.setString(5, name);
        __oc.oracleExecuteUpdate();
        // Writes the returned bytes into the caller's one-element array.
        lobloc[0] = __sj_s.getBytes(1);
       
      } finally {
        __oc.oracleClose();
      }
      
  }


  /**
   * Generated from method getBFILE
   */
  BFILE _getBFILE()
  throws SQLException
  {
      // Calls the GETBFILE member function. In the ":1 := :2.GETBFILE()" form, this object is an
      // IN parameter at position 2 and the result is the OUT parameter at position 1, so the
      // object itself is not returned.
      OrdImageBase rit = this;
      BFILE ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "4oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETBFILE();\n      END;");
        if (__oc.isNew())
        {
        // The result is registered as BFILE so getBFILE can read it after execution.
        __sj_s.registerOutParameter(1, oracle.jdbc.OracleTypes.BFILE);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // A SQL NULL result yields null from getBFILE.
        ritValue = __sj_s.getBFILE(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getContent
   */
  BLOB _getContent()
  throws SQLException
  {
      // Calls the GETCONTENT member function. It uses the same function form as _getBFILE, with
      // this object at position 2 and the BLOB result at position 1.
      OrdImageBase rit = this;
      BLOB ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "6oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETCONTENT();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, oracle.jdbc.OracleTypes.BLOB);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // The BLOB is read from position 1 after execution.
        ritValue = __sj_s.getBLOB(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getCompressionFormat
   */
  String _getCompressionFormat()
  throws SQLException
  {
      // Asks the database for the compression format through the GETCOMPRESSIONFORMAT function,
      // rather than reading slot 6 locally as get_CompressionFormat does.
      OrdImageBase rit = this;
      String ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "5oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETCOMPRESSIONFORMAT();\n      END;");
        if (__oc.isNew())
        {
       
        // VARCHAR, matching the getString read below.
        __sj_s.registerOutParameter(1, java.sql.Types.VARCHAR);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // A NULL result is returned as null.
        ritValue = __sj_s.getString(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getContentFormat
   */
  String _getContentFormat()
  throws SQLException
  {
      // Database-side counterpart of get_ContentFormat. The value comes from the GETCONTENTFORMAT
      // function run on a copy of this object.
      OrdImageBase rit = this;
      String ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "7oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETCONTENTFORMAT();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.VARCHAR);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // The string result is read from OUT position 1.
        ritValue = __sj_s.getString(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getContentLength
   */
  Integer _getContentLength()
  throws SQLException
  {
      // Fetches the content length through the GETCONTENTLENGTH function. The INTEGER result at
      // position 1 is wrapped as an Integer.
      OrdImageBase rit = this;
      Integer ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "8oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.INTEGER);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // getInt returns 0 for SQL NULL, so the wasNull check that follows tells the cases apart.
        // A NULL result gives getInt 0, wasNull true and a null return, while a genuine 0 stays
        // Integer 0.
        ritValue = new Integer(__sj_s.getInt(1));
        if (__sj_s.wasNull())
        ritValue = null;
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getFileFormat
   */
  String _getFileFormat()
  throws SQLException
  {
      // Calls the GETFILEFORMAT function; the file format has no matching attribute slot in the
      // local struct.
      OrdImageBase rit = this;
      String ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "9oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETFILEFORMAT();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.VARCHAR);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // The VARCHAR result comes back as a String, or null for NULL.
        ritValue = __sj_s.getString(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getHeight
   */
  Integer _getHeight()
  throws SQLException
  {
      // Fetches the height through the GETHEIGHT function, with the same NULL handling as
      // _getContentLength.
      OrdImageBase rit = this;
      Integer ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "10oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETHEIGHT();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.INTEGER);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // As in _getContentLength, a NULL result first reads as 0 and is then turned into null by
        // the wasNull check.
        ritValue = new Integer(__sj_s.getInt(1));
        if (__sj_s.wasNull())
        ritValue = null;
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getMimeType
   */
  String _getMimeType()
  throws SQLException
  {
      // Database-side counterpart of get_MimeType, calling the GETMIMETYPE function.
      OrdImageBase rit = this;
      String ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "11oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETMIMETYPE();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.VARCHAR);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // The MIME type string is read from position 1.
        ritValue = __sj_s.getString(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getSource
   */
  String _getSource()
  throws SQLException
  {
      // Calls the GETSOURCE member function. The result is a VARCHAR string here, not the
      // OrdSource object that get_Source returns from slot 0.
      OrdImageBase rit = this;
      String ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "12oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETSOURCE();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.VARCHAR);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // The string result is read after execution, or null when the function returns NULL.
        ritValue = __sj_s.getString(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getSourceLocation
   */
  String _getSourceLocation()
  throws SQLException
  {
      // Calls the GETSOURCELOCATION function and returns its VARCHAR result.
      OrdImageBase rit = this;
      String ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "13oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETSOURCELOCATION();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.VARCHAR);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // NULL from the database comes back as null.
        ritValue = __sj_s.getString(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getSourceName
   */
  String _getSourceName()
  throws SQLException
  {
      // Calls the GETSOURCENAME function, following the same function-call pattern.
      OrdImageBase rit = this;
      String ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "14oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETSOURCENAME();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.VARCHAR);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // The name string is read from OUT position 1.
        ritValue = __sj_s.getString(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getSourceType
   */
  String _getSourceType()
  throws SQLException
  {
      // Calls the GETSOURCETYPE function and returns its string result.
      OrdImageBase rit = this;
      String ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "15oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETSOURCETYPE();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.VARCHAR);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // NULL from the database becomes null.
        ritValue = __sj_s.getString(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getUpdateTime
   */
  Timestamp _getUpdateTime()
  throws SQLException
  {
      // Calls the GETUPDATETIME function, with the result registered as TIMESTAMP.
      OrdImageBase rit = this;
      Timestamp ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "16oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETUPDATETIME();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.TIMESTAMP);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // getTimestamp returns null for a SQL NULL, so no wasNull check is needed, unlike the
        // Integer methods.
        ritValue = __sj_s.getTimestamp(1);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method getWidth
   */
  Integer _getWidth()
  throws SQLException
  {
      // Fetches the width through the GETWIDTH function, with the same 0-versus-NULL handling as
      // _getHeight.
      OrdImageBase rit = this;
      Integer ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "17oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  :=  :2 .GETWIDTH();\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, java.sql.Types.INTEGER);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(2, rit);
        __oc.oracleExecuteUpdate();
        // A NULL width reads as 0 from getInt and becomes null through the wasNull check that
        // follows.
        ritValue = new Integer(__sj_s.getInt(1));
        if (__sj_s.wasNull())
        ritValue = null;
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method importData
   */
  OrdImageBase _importData(byte[][] uploadedContent)
  throws SQLException
  {
      // Calls the IMPORT member procedure. This object is IN OUT at position 1, and
      // uploadedContent[0] is an IN OUT raw value at position 2.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "18oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .IMPORT(\n       :2 );\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        __sj_s.registerOutParameter(2, java.sql.Types.VARBINARY);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        // uploadedContent must hold at least one element. Its first element is sent, then
        // overwritten with what the procedure returns.
        __sj_s.setBytes(2, uploadedContent[0]);
        __oc.oracleExecuteUpdate();
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
        // The caller reads the procedure's update to the raw value from its own array after the
        // call.
        uploadedContent[0] = __sj_s.getBytes(2);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method importFrom
   */
  OrdImageBase _importFrom(byte[][] uploadedContent, String mimetype, String localLocation, String name)
  throws SQLException
  {
      // Calls the IMPORTFROM member procedure. It binds this object IN OUT at position 1 and
      // uploadedContent[0] IN OUT at position 2; the MIME type, location and name follow as input
      // strings at positions 3 to 5.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "19oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .IMPORTFROM(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        __sj_s.registerOutParameter(2, java.sql.Types.VARBINARY);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        __sj_s.setBytes(2, uploadedContent[0]);
        __sj_s.setString(3, mimetype);
        __sj_s.setString(4, localLocation);
        __sj_s.setString(5, name);
        __oc.oracleExecuteUpdate();
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
        // Writes the returned bytes back into the caller's one-element array.
        uploadedContent[0] = __sj_s.getBytes(2);
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method importFrom
   */
  void _importFrom(byte[][] lobloc, BLOB[] localLoc, String mimetype, String localLocation, String localname)
  throws SQLException
  {
      // Calls the static ORDIMAGE.IMPORTFROM procedure without binding this object. Both lobloc[0]
      // and localLoc[0] are IN OUT and are updated in the caller's arrays.
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "20oracle.ord.im.OrdImageBase",
         "BEGIN ORDIMAGE.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, java.sql.Types.VARBINARY);
        // The local BLOB is registered as an OUT parameter, so the locator the procedure returns
        // replaces the one passed in.
        __sj_s.registerOutParameter(2, oracle.jdbc.OracleTypes.BLOB);
        }
        
        __sj_s.setBytes(1, lobloc[0]);
        // Both holder arrays must hold at least one element before the call.
        __sj_s.setBLOB(2, localLoc[0]);
        __sj_s.setString(3, mimetype);
        __sj_s.setString(4, localLocation);
        __sj_s.setString(5, localname);
        __oc.oracleExecuteUpdate();
        lobloc[0] = __sj_s.getBytes(1);
        // The caller's localLoc[0] now holds the returned locator, not the one it passed in.
        localLoc[0] = __sj_s.getBLOB(2);
       
      } finally {
        __oc.oracleClose();
      }
      
  }


  /**
   * Generated from method importFrom
   */
  void _importFrom(byte[][] lobloc, BLOB[] localLoc, String mimetype, String localLocation, String localname, String[] srcTypedAttr, String[] srcLocationAttr)
  throws SQLException
  {
      // Same static IMPORTFROM as the five-argument variant, plus two OUT-only strings at
      // positions 6 and 7. Those positions are never bound as input, and their values come back in
      // srcTypedAttr[0] and srcLocationAttr[0].
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "21oracle.ord.im.OrdImageBase",
         "BEGIN ORDIMAGE.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ) \n; END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, java.sql.Types.VARBINARY);
        __sj_s.registerOutParameter(2, oracle.jdbc.OracleTypes.BLOB);
        // Positions 6 and 7 are registered but not set, so they carry output only.
        __sj_s.registerOutParameter(6, java.sql.Types.VARCHAR);
        __sj_s.registerOutParameter(7, java.sql.Types.VARCHAR);
        }
        
        __sj_s.setBytes(1, lobloc[0]);
        __sj_s.setBLOB(2, localLoc[0]);
        __sj_s.setString(3, mimetype);
        __sj_s.setString(4, localLocation);
        __sj_s.setString(5, localname);
        __oc.oracleExecuteUpdate();
        lobloc[0] = __sj_s.getBytes(1);
        localLoc[0] = __sj_s.getBLOB(2);
        // The two string holder arrays must each have at least one element; they receive the two
        // OUT strings.
        srcTypedAttr[0] = __sj_s.getString(6);
        srcLocationAttr[0] = __sj_s.getString(7);
       
      } finally {
        __oc.oracleClose();
      }
      
  }


  /**
   * Generated from method isLocal
   */
  boolean _isLocal()
  throws SQLException
  {
      // Calls the ISLOCAL member function. A PL/SQL BOOLEAN is wrapped in SYS.SQLJUTL.BOOL2INT, so
      // the result reaches Java as a number registered as BIT and read with getBoolean.
      OrdImageBase rit = this;
      boolean ritValue = false;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "23oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n      END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, oracle.jdbc.OracleTypes.BIT);
        }
        if (rit==null)
         __sj_s.setNull(2, _SQL_TYPECODE, _SQL_NAME);
        else
        {
         __sj_s.setORAData(2, rit);
        }
        __oc.oracleExecuteUpdate();
        // getBoolean yields false for SQL NULL. The wasNull check that follows turns a NULL result
        // into SQLNullException, because a primitive boolean cannot carry null.
        ritValue = __sj_s.getBoolean(1);
        if (__sj_s.wasNull())
         throw new SQLNullException();
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method init
   */
  OrdImageBase _init()
  throws SQLException
  {
      // Calls the static ORDIMAGE.INIT function, so nothing from this object is bound. A usable
      // _ctx is still needed, since the statement runs through it.
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "22oracle.ord.im.OrdImageBase",
         "BEGIN :1 := ORDIMAGE.INIT()  \n; END;");
        if (__oc.isNew())
        {
       
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        }
        
        __oc.oracleExecuteUpdate();
        // The new object comes back through the ORAData factory, as a fresh instance on the
        // statement's connection.
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
       
      } finally {
        __oc.oracleClose();
      }
      
      return ritValue;
  }


  /**
   * Generated from method process
   */
  OrdImageBase _process(String procSpec)
  throws SQLException
  {
      // Calls the PROCESS member procedure with a processing specification string. This object is
      // IN OUT at position 1, and the result is a new instance.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "24oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .PROCESS(\n       :2 );\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        // procSpec is bound as a plain string; a null value is passed to setString as given.
        __sj_s.setString(2, procSpec);
        __oc.oracleExecuteUpdate();
        // The processed object is read back, while this instance keeps its previous attributes.
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method process
   */
  void _process(BLOB[] localLocator, String procSpec)
  throws SQLException
  {
      // Calls the static ORDIMAGE.PROCESS procedure on a BLOB locator held at localLocator[0],
      // which is IN OUT.
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "26oracle.ord.im.OrdImageBase",
         "BEGIN ORDIMAGE.PROCESS(\n       :1 ,\n       :2 ) \n; END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, oracle.jdbc.OracleTypes.BLOB);
        }
        
        // localLocator must have at least one element; its first element is sent and then
        // replaced.
        __sj_s.setBLOB(1, localLocator[0]);
        __sj_s.setString(2, procSpec);
        __oc.oracleExecuteUpdate();
        // The caller sees the returned locator in its own array.
        localLocator[0] = __sj_s.getBLOB(1);
       
      } finally {
        __oc.oracleClose();
      }
      
  }


  /**
   * Generated from method process
   */
  void _process(BLOB[] localLocator, String procSpec, Integer bitDepth, Integer dimensions, String fileFormat, String rasterType, String mimetype)
  throws SQLException
  {
      // Seven-argument static ORDIMAGE.PROCESS. The BLOB at position 1 is IN OUT, and the rest are
      // inputs.
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "25oracle.ord.im.OrdImageBase",
         "BEGIN ORDIMAGE.PROCESS(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ) \n; END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, oracle.jdbc.OracleTypes.BLOB);
        }
        
        __sj_s.setBLOB(1, localLocator[0]);
        __sj_s.setString(2, procSpec);
        // A null Integer is bound as a SQL NULL INTEGER, because setInt needs a primitive value.
        // For example, a null bitDepth sends NULL and a bitDepth of 8 sends 8.
        if (bitDepth == null)
         __sj_s.setNull(3, java.sql.Types.INTEGER);
        else
        __sj_s.setInt(3, bitDepth.intValue());
        // dimensions follows the same null-to-NULL rule as bitDepth.
        if (dimensions == null)
         __sj_s.setNull(4, java.sql.Types.INTEGER);
        else
        __sj_s.setInt(4, dimensions.intValue());
        __sj_s.setString(5, fileFormat);
        __sj_s.setString(6, rasterType);
        __sj_s.setString(7, mimetype);
        __oc.oracleExecuteUpdate();
        // Replaces the caller's locator with the one the procedure returns.
        localLocator[0] = __sj_s.getBLOB(1);
       
      } finally {
        __oc.oracleClose();
      }
      
  }


  /**
   * Generated from method setLocal
   */
  OrdImageBase _setLocal()
  throws SQLException
  {
      // Calls the SETLOCAL member procedure. The returned instance reflects the change, and this
      // one does not.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "27oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .SETLOCAL();\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        __oc.oracleExecuteUpdate();
        // Read through the ORAData factory, so the result is a new object carrying the statement's
        // connection.
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method setProperties
   */
  OrdImageBase _setProperties()
  throws SQLException
  {
      // Calls SETPROPERTIES with no arguments, using the IN OUT object pattern. Attributes such as
      // height and width change only in the returned object.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "28oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .SETPROPERTIES();\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        __oc.oracleExecuteUpdate();
        // The caller must use this returned object to see the updated attributes.
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method setProperties
   */
  OrdImageBase _setProperties(String scrSpec)
  throws SQLException
  {
      // Overload of SETPROPERTIES that passes a specification string at position 2.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "29oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .SETPROPERTIES(\n       :2 );\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        // scrSpec is sent as given, including null.
        __sj_s.setString(2, scrSpec);
        __oc.oracleExecuteUpdate();
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method setSource
   */
  OrdImageBase _setSource(String sourceType, String sourceLocation, String sourceName)
  throws SQLException
  {
      // Calls SETSOURCE with named notation (SOURCE_TYPE =>, SOURCE_LOCATION =>, SOURCE_NAME =>).
      // Each value therefore reaches the intended PL/SQL parameter by name, whatever order the
      // procedure declares them in.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "30oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .SETSOURCE(\n      SOURCE_TYPE =>  :2 ,\n      SOURCE_LOCATION =>  :3 ,\n      SOURCE_NAME =>  :4 );\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        // Positions 2 to 4 match the three named arguments in the block, in the same order as the
        // Java parameters.
        __sj_s.setString(2, sourceType);
        __sj_s.setString(3, sourceLocation);
        __sj_s.setString(4, sourceName);
        __oc.oracleExecuteUpdate();
        // The updated object is returned as a new instance.
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method setUpdateTime
   */
  OrdImageBase _setUpdateTime(Timestamp ts)
  throws SQLException
  {
      // Calls SETUPDATETIME with a Timestamp at position 2; the object with its new time is
      // returned.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "31oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .SETUPDATETIME(\n       :2 );\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        // The timestamp is passed to setTimestamp as given.
        __sj_s.setTimestamp(2, ts);
        __oc.oracleExecuteUpdate();
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }


  /**
   * Generated from method writeToSource
   */
  OrdImageBase _writeToSource(byte[][] ctx, Integer startPos, Integer[] numBytes, byte[] buffer)
  throws SQLException
  {
      // Calls WRITETOSOURCE with named arguments. ctx[0] and numBytes[0] are IN OUT, startPos and
      // buffer are input only, and this object is IN OUT at position 1.
      OrdImageBase rit = this;
      OrdImageBase ritValue = null;
      _Ctx __ctx = _ctx;
      if (__ctx==null) RuntimeRefErrors.raise_NULL_CONN_CTX();
      ExecutionContext.OracleContext __oc = null;
      __oc = (__ctx.getExecutionContext()==null)?ExecutionContext.raiseNullExecCtx():__ctx.getExecutionContext().getOracleContext();
      try {
        OracleCallableStatement __sj_s =
         __oc.prepareOracleCall(__ctx,
                                                           "32oracle.ord.im.OrdImageBase",
         "BEGIN\n       :1 .WRITETOSOURCE(\n      CTX =>  :2 ,\n      STARTPOS =>  :3 ,\n      NUMBYTES =>  :4 ,\n      BUFFER =>  :5 );\n      END;");
        if (__oc.isNew())
        {
        __sj_s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
        __sj_s.registerOutParameter(2, java.sql.Types.VARBINARY);
        // numBytes at position 4 is registered as an OUT parameter, so the count the procedure
        // reports can be read back.
        __sj_s.registerOutParameter(4, java.sql.Types.INTEGER);
        }
        if (rit==null)
         __sj_s.setNull(1, _SQL_TYPECODE, _SQL_NAME);
        else
         __sj_s.setORAData(1, rit);
        __sj_s.setBytes(2, ctx[0]);
        // A null startPos is bound as a SQL NULL INTEGER instead of calling setInt.
        if (startPos == null)
         __sj_s.setNull(3, java.sql.Types.INTEGER);
        else
        __sj_s.setInt(3, startPos.intValue());
        // The IN value of numBytes is taken from the holder array, and a null element is sent as
        // SQL NULL.
        if (numBytes[0] == null)
         __sj_s.setNull(4, java.sql.Types.INTEGER);
        else
        __sj_s.setInt(4, numBytes[0].intValue());
        __sj_s.setBytes(5, buffer);
        __oc.oracleExecuteUpdate();
        ritValue = (OrdImageBase)__sj_s.getORAData(1, getORADataFactory());
        // The caller's ctx[0] receives the bytes the procedure returns.
        ctx[0] = __sj_s.getBytes(2);
        // numBytes[0] is replaced by the returned count. For example, passing 100 leaves whatever
        // the procedure reports; a NULL result reads as 0, and the wasNull check that follows
        // turns it into null.
        numBytes[0] = new Integer(__sj_s.getInt(4));
        if (__sj_s.wasNull())
        numBytes[0] = null;
       
      } finally {
        __oc.oracleClose();
      }
      return ritValue;
  }



}
