/*
 * Maps the database object type ORDSYS.ORDAUDIO onto a Java object and forwards its member and
 * type-level methods to the server. Local attribute values live in an eleven-slot MutableStruct,
 * and a SQLJ connection context (_ctx) supplies the connection and execution context for every
 * server call. Each call wrapper binds the object into an anonymous PL/SQL block, runs it, and
 * reads results back from the bound positions. Where the server may change the object, the changed
 * state comes back as a new OrdAudioBase built by the ORAData factory rather than being written
 * into the caller's instance. Values that are both sent and returned travel in one-element holder
 * arrays.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleConnection;
import oracle.sql.BFILE;
import oracle.sql.ORAData;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;

/**
 * Serves as both the value type and its own factory: the shared instance _OrdAudioBaseFactory
 * answers create calls, and ordinary instances carry the attribute struct plus the context used
 * for server calls.
 */
public class OrdAudioBase implements ORAData, oracle.sql.CustomDatum, oracle.sql.CustomDatumFactory {
	/**
	 * toDatum names the struct with this type name, while every call wrapper spells the same name
	 * out as a literal when it binds or registers the object, so the two must change together.
	 */
	public static final String _SQL_NAME = "ORDSYS.ORDAUDIO";
	public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
	/**
	 * Holds the eleven attribute values in the slot order of _sqlType; the get_ and set_ accessors
	 * read and write it without any server round trip.
	 */
	protected oracle.jpub.runtime.MutableStruct _struct;
	/**
	 * Connection context used by every server call; it is replaced whenever create or toDatum
	 * runs, and a null value makes each call wrapper report a missing connection context before
	 * preparing a statement.
	 */
	protected _Ctx _ctx;
	// SQL type codes of the eleven ORDAUDIO attributes
	static int[] _sqlType = new int[] {OracleTypes.VARCHAR, OracleTypes.STRUCT, OracleTypes.VARCHAR,
			OracleTypes.VARCHAR, OracleTypes.CLOB, OracleTypes.VARCHAR, OracleTypes.INTEGER, OracleTypes.INTEGER,
			OracleTypes.INTEGER, OracleTypes.VARCHAR, OracleTypes.INTEGER,};
	/**
	 * Per-slot factories handed to MutableStruct; only slot 1, the nested source struct, gets one,
	 * so the other ten slots fall back to default conversion.
	 */
	static oracle.sql.CustomDatumFactory[] _factory = new oracle.sql.CustomDatumFactory[11];
	static {
		// Fills the source slot before _OrdAudioBaseFactory is built below; the array itself is
		// shared by reference, so every struct made from it sees this factory.
		_factory[1] = OrdSource.getFactory();
	}
	/**
	 * Static initialisers run in text order, so this shared factory instance must stay below
	 * _sqlType; moved above it, its constructor would pass a null type array to MutableStruct.
	 */
	static final OrdAudioBase _OrdAudioBaseFactory = new OrdAudioBase();
	/**
	 * Adapts the CustomDatumFactory into an ORADataFactory so getORAData can decode OUT values;
	 * each call goes through create(Datum, int), which returns null for a null datum and otherwise
	 * a new object.
	 */
	protected static final oracle.sql.ORADataFactory _OrdAudioBaseORADataFactory = new oracle.sql.ORADataFactory() {


		public oracle.sql.ORAData create(oracle.sql.Datum d, int sqlTy)
				throws SQLException {
			return (oracle.sql.ORAData) OrdAudioBase.getFactory().create(d, sqlTy);
		}
	};

	/**
	 * Builds an empty object bound to the SQLJ default context; if that lookup throws, _ctx stays
	 * null and server calls fail until create or toDatum sets a context.
	 */
	OrdAudioBase() {
		_struct = new oracle.jpub.runtime.MutableStruct(new Object[11],
				_sqlType, _factory);
		try {
			_ctx = new _Ctx(DefaultContext.getDefaultContext());
		} catch (Exception _ex) {
			_ctx = null;
		}
	}

	/**
	 * Stores all eleven attributes locally through the set_ methods; nothing is sent to the server
	 * until the object is bound or converted with toDatum.
	 */
	OrdAudioBase(
			String _description, OrdSource _source, String _format, String _mimeType, oracle.sql.CLOB _comments, String _encoding, Integer _numberOfChannels, Integer _samplingRate, Integer _sampleSize, String _compressionType, Integer _audioDuration)
			throws java.sql.SQLException {
		_struct = new oracle.jpub.runtime.MutableStruct(new Object[11],
				_sqlType, _factory);
		try {
			_ctx = new _Ctx(DefaultContext.getDefaultContext());
		} catch (Exception _ex) {
			_ctx = null;
		}
		set_Description(_description);
		set_Source(_source);
		set_Format(_format);
		set_MimeType(_mimeType);
		set_Comments(_comments);
		set_Encoding(_encoding);
		set_NumberOfChannels(_numberOfChannels);
		set_SamplingRate(_samplingRate);
		set_SampleSize(_sampleSize);
		set_CompressionType(_compressionType);
		set_AudioDuration(_audioDuration);
	}

	/**
	 * Binds the new object to the given JDBC connection; unlike the no-argument form, a failure
	 * creating the context is thrown to the caller.
	 */
	OrdAudioBase(Connection _conn) throws java.sql.SQLException {
		_struct = new oracle.jpub.runtime.MutableStruct(new Object[11],
				_sqlType, _factory);
		_ctx = new _Ctx(_conn);
	}

	/**
	 * The parameter shadows the _ctx field, so the null check replaces only the argument; a null
	 * argument means the SQLJ default context is wrapped instead.
	 */
	OrdAudioBase(ConnectionContext _ctx) throws java.sql.SQLException {
		this._struct = new oracle.jpub.runtime.MutableStruct(
				new Object[11], _sqlType, _factory);
		if (_ctx == null) {
			_ctx = DefaultContext.getDefaultContext();
		}
		// Assigns the field explicitly through this, since the bare name refers to the parameter.
		this._ctx = new _Ctx(_ctx);
	}

	/**
	 * Calls CLOSESOURCE with the receiver IN OUT at position 2. _ctx1[0] is sent as the source
	 * context and replaced by the value the server returns. The receiver after the call lands in
	 * _ordAud[0]. Both holder arrays need an element at index 0. Returns null when the function
	 * result is SQL NULL.
	 */
	Integer _closeSource(byte[][] _ctx1, OrdAudioBase[] _ordAud)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		// Every wrapper starts the same way: take the context, reject a missing one through
		// RuntimeRefErrors, then get the Oracle execution context from it.
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		// When the context has no execution context, the value comes from
		// ExecutionContext.raiseNullExecCtx() instead of getOracleContext().
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			// The first argument is the statement key; every wrapper passes a different one
			// alongside its own PL/SQL text.
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"0oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .CLOSESOURCE(\n       :3 );\n      END;");
			// Out parameters are registered only when the execution context reports a newly
			// prepared statement; a reused statement keeps its earlier registrations, so every
			// position read back must be registered here.
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
				_stmt.registerOutParameter(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				// Binds the receiver through setORAData, which converts it with toDatum and so
				// also replaces its _ctx with one over the statement's connection.
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			// getInt yields 0 for SQL NULL, so wasNull decides: a NULL function result comes back
			// as null and a real 0 as Integer 0.
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
			// Decodes the returned ORDAUDIO struct through the ORAData factory into a new object
			// whose context wraps the struct's connection; the receiver itself keeps its old
			// attributes.
			_tempResult = (OrdAudioBase)_stmt.getORAData(2, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			// Releases the statement through the execution context even when execution or a getter
			// throws.
			_ec.oracleClose();
		}
		// Assigned after the finally block, so when the call throws, _ordAud[0] and _ctx1[0] keep
		// the values the caller put there.
		_ordAud[0] = _tempResult;
		return _result;
	}

	/**
	 * Calls DELETECONTENT with the receiver IN OUT at position 1 and returns the updated object;
	 * no other value is sent or returned.
	 */
	OrdAudioBase _deleteContent() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"3oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1 .DELETECONTENT();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls EXPORT on the receiver, bound IN OUT at position 1. _ctx1[0] is sent and overwritten
	 * with the server's context. The source type, location and name are IN only.
	 */
	OrdAudioBase _export(byte[][] _ctx1, String sourceType, String sourceLocation,
			String sourceName) throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"4oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .EXPORT(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setBytes(2, _ctx1[0]);
			_stmt.setString(3, sourceType);
			_stmt.setString(4, sourceLocation);
			_stmt.setString(5, sourceName);
			_ec.oracleExecuteUpdate();
			// The updated receiver is the return value; the instance this was called on is left as
			// it was.
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(2);
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls the type-level ORDAUDIO.EXPORT with no receiver; _ctx1[0] is IN OUT at position 1 and
	 * the BLOB plus the three source strings are sent only, so nothing but the context comes back.
	 */
	void _export(byte[][] _ctx1, oracle.sql.BLOB _data, String sourceType,
			String sourceLocation, String sourceName) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"5oracle.ord.im.OrdAudioBase",
							"BEGIN ORDAUDIO.EXPORT(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARBINARY);
			}
			_stmt.setBytes(1, _ctx1[0]);
			_stmt.setBLOB(2, _data);
			_stmt.setString(3, sourceType);
			_stmt.setString(4, sourceLocation);
			_stmt.setString(5, sourceName);
			_ec.oracleExecuteUpdate();
			_ctx1[0] = _stmt.getBytes(1);
		} finally {
			_ec.oracleClose();
		}
	}

	/**
	 * Calls GETALLATTRIBUTES with the receiver IN OUT. Both _ctx1[0] and attributes[0] are IN OUT:
	 * the values passed in are replaced by the ones the server returns, and each array needs an
	 * element at index 0.
	 */
	OrdAudioBase _getAllAttributes(byte[][] _ctx1, oracle.sql.CLOB[] attributes)
			throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"6oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1 .GETALLATTRIBUTES(\n       :2 ,\n       :3 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(3, OracleTypes.CLOB);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			// The attributes CLOB is bound on the next line at position 3 and read back into
			// attributes[0] after execution.
			_stmt.setBytes(2, _ctx1[0]);
			_stmt.setCLOB(3, attributes[0]);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(2);
			attributes[0] = _stmt.getCLOB(3);
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls GETATTRIBUTE as a function; _ctx1[0] is IN OUT at position 3 and name is IN only, and
	 * the VARCHAR result is returned as is.
	 */
	String _getAttribute(byte[][] _ctx1, String name)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"7oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETATTRIBUTE(\n       :3 ,\n       :4 );\n      END;");
			// Position 2 is not registered for output, so the receiver is sent only and no updated
			// object is read back.
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_stmt.setString(4, name);
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Returns the BFILE function result of GETBFILE; the receiver is sent only and no context
	 * array is involved.
	 */
	BFILE _getBFILE() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		BFILE _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"10oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETBFILE();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.BFILE);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getBFILE(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Calls GETCONTENTINLOB with the receiver IN OUT. _ctx1[0] and _destLob[0] are IN OUT.
	 * mimeType[0] and format[0] are output only: their incoming values are ignored and
	 * overwritten. All four holder arrays need an element at index 0.
	 */
	OrdAudioBase _getContentInLob(byte[][] _ctx1,
			oracle.sql.BLOB[] _destLob, String[] mimeType, String[] format)
			throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"15oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .GETCONTENTINLOB(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(3, OracleTypes.BLOB);
				_stmt.registerOutParameter(4, OracleTypes.VARCHAR);
				_stmt.registerOutParameter(5, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setBytes(2, _ctx1[0]);
			// _destLob[0] is both sent and replaced by the BLOB locator the server returns at
			// position 3.
			_stmt.setBLOB(3, _destLob[0]);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(2);
			_destLob[0] = _stmt.getBLOB(3);
			mimeType[0] = _stmt.getString(4);
			format[0] = _stmt.getString(5);
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Returns the GETCONTENTLENGTH function result, with SQL NULL turned into null; the receiver
	 * is sent only.
	 */
	Integer _getContentLength() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"16oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Same as the no-argument form, plus _ctx1[0] bound IN OUT at position 3 and overwritten with
	 * the server's context after a successful call.
	 */
	Integer _getContentLength(byte[][] _ctx1)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"17oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH(\n       :3 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Returns the VARCHAR result of GETSOURCE; the receiver is IN only, so no updated object is
	 * produced.
	 */
	String _getSource() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"30oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETSOURCE();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Calls IMPORT with the receiver IN OUT at position 1 and _ctx1[0] IN OUT at position 2; the
	 * updated object is returned and the context array is overwritten.
	 */
	OrdAudioBase _importData(byte[][] _ctx1) throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"35oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .IMPORT(\n       :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setBytes(2, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(2);
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls IMPORTFROM on the receiver. Source type, location and name are IN only.
	 * _ctx1[0] is IN OUT, and the updated object is the return value.
	 */
	OrdAudioBase _importFrom(byte[][] _ctx1, String sourceType, String sourceLocation,
			String sourceName) throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"36oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .IMPORTFROM(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setBytes(2, _ctx1[0]);
			_stmt.setString(3, sourceType);
			_stmt.setString(4, sourceLocation);
			_stmt.setString(5, sourceName);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(2);
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls the type-level ORDAUDIO.IMPORTFROM with no receiver. _ctx1[0] and _data[0] are both IN
	 * OUT: the BLOB passed in is replaced by the one the server returns. sourceName is IN only.
	 */
	void _importFrom(byte[][] _ctx1, oracle.sql.BLOB[] _data, String sourceType,
			String sourceLocation, String sourceName) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"37oracle.ord.im.OrdAudioBase",
							"BEGIN ORDAUDIO.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(2, OracleTypes.BLOB);
			}
			_stmt.setBytes(1, _ctx1[0]);
			_stmt.setBLOB(2, _data[0]);
			_stmt.setString(3, sourceType);
			_stmt.setString(4, sourceLocation);
			_stmt.setString(5, sourceName);
			_ec.oracleExecuteUpdate();
			_ctx1[0] = _stmt.getBytes(1);
			_data[0] = _stmt.getBLOB(2);
		} finally {
			_ec.oracleClose();
		}
	}

	/**
	 * Same as the five-argument static form, plus two output-only strings at positions 6 and 7.
	 * Those land in format[0] and mimeType[0], whose incoming values are ignored.
	 */
	void _importFrom(byte[][] _ctx1, oracle.sql.BLOB[] _data, String sourceType,
			String sourceLocation, String sourceName, String[] format,
			String[] mimeType) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"38oracle.ord.im.OrdAudioBase",
							"BEGIN ORDAUDIO.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ) \n; END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(2, OracleTypes.BLOB);
				_stmt.registerOutParameter(6, OracleTypes.VARCHAR);
				_stmt.registerOutParameter(7, OracleTypes.VARCHAR);
			}
			_stmt.setBytes(1, _ctx1[0]);
			_stmt.setBLOB(2, _data[0]);
			_stmt.setString(3, sourceType);
			_stmt.setString(4, sourceLocation);
			_stmt.setString(5, sourceName);
			_ec.oracleExecuteUpdate();
			_ctx1[0] = _stmt.getBytes(1);
			_data[0] = _stmt.getBLOB(2);
			format[0] = _stmt.getString(6);
			mimeType[0] = _stmt.getString(7);
		} finally {
			_ec.oracleClose();
		}
	}

	/**
	 * Unlike the other context-passing methods, the context is output only, not IN OUT.
	 * userArg is bound IN only at position 3 and never written back. Position 4 is output only,
	 * and its value lands in _ctx1[0]. The receiver is IN OUT and ends up in _ordAud[0].
	 */
	Integer _openSource(byte[] userArg, byte[][] _ctx1,
			OrdAudioBase[] _ordAud) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"41oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .OPENSOURCE(\n       :3 ,\n       :4 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
				_stmt.registerOutParameter(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(4, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			// Position 4 is registered for output but never set, so nothing from _ctx1 is sent.
			_stmt.setBytes(3, userArg);
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
			_tempResult = (OrdAudioBase)_stmt.getORAData(2, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(4);
		} finally {
			_ec.oracleClose();
		}
		_ordAud[0] = _tempResult;
		return _result;
	}

	/**
	 * Calls PROCESSAUDIOCOMMAND with the receiver IN OUT. _ctx1[0] is IN OUT at position 3.
	 * Position 6 is output only and lands in commandResult[0], whose incoming value is ignored. Returns
	 * the RAW function result, which may be null. The updated receiver goes to _ordAud[0] only if
	 * execution succeeds.
	 */
	byte[] _processAudioCommand(byte[][] _ctx1, String command,
			String arguments, byte[][] commandResult, OrdAudioBase[] _ordAud)
			throws java.sql.SQLException {
		byte[] _result;
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"42oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .PROCESSAUDIOCOMMAND(\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(6, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_stmt.setString(4, command);
			_stmt.setString(5, arguments);
			_ec.oracleExecuteUpdate();
			_result = _stmt.getBytes(1);
			_tempResult = (OrdAudioBase)_stmt.getORAData(2, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(3);
			commandResult[0] = _stmt.getBytes(6);
		} finally {
			_ec.oracleClose();
		}
		_ordAud[0] = _tempResult;
		return _result;
	}

	/**
	 * Same binding layout as _processAudioCommand, but calls PROCESSSOURCECOMMAND: context IN OUT
	 * at 3, output-only result at 6 into commandResult[0], updated receiver into _ordAud[0].
	 */
	byte[] _processSourceCommand(byte[][] _ctx1, String command,
			String arguments, byte[][] commandResult, OrdAudioBase[] _ordAud)
			throws java.sql.SQLException {
		byte[] _result;
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"43oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .PROCESSSOURCECOMMAND(\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(6, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_stmt.setString(4, command);
			_stmt.setString(5, arguments);
			_ec.oracleExecuteUpdate();
			_result = _stmt.getBytes(1);
			_tempResult = (OrdAudioBase)_stmt.getORAData(2, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(3);
			commandResult[0] = _stmt.getBytes(6);
		} finally {
			_ec.oracleClose();
		}
		_ordAud[0] = _tempResult;
		return _result;
	}

	/**
	 * Calls READFROMSOURCE with the receiver and _ctx1[0] IN OUT; offset is IN only, nBytes[0] is
	 * IN OUT and _buffer[0] is output only, so its incoming value is ignored. Each holder array
	 * needs an element at index 0.
	 */
	OrdAudioBase _readFromSource(byte[][] _ctx1,
			Integer offset, Integer[] nBytes,
			byte[][] _buffer) throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"45oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1 .READFROMSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(4, OracleTypes.INTEGER);
				_stmt.registerOutParameter(5, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setBytes(2, _ctx1[0]);
			// A null Integer is bound as SQL NULL INTEGER; without this branch, unboxing it for
			// setInt would throw a NullPointerException.
			if (offset == null) {
				_stmt.setNull(3, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(3, offset);
			}
			// For example nBytes[0] = 4096 sends 4096, and after the call nBytes[0] holds whatever
			// count the server wrote to position 4.
			if (nBytes[0] == null) {
				_stmt.setNull(4, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(4, nBytes[0]);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(2);
			// A NULL count at position 4 reads as 0 from getInt, so wasNull turns it back into
			// null rather than a false count of 0.
			nBytes[0] = new Integer(_stmt.getInt(4));
			if (_stmt.wasNull()) {
				nBytes[0] = null;
			}
			// Position 5 is never set, only registered for output, so the buffer carries data from
			// the server to the caller only.
			_buffer[0] = _stmt.getBytes(5);
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETKNOWNATTRIBUTES with seven IN-only values after the receiver; the updated object is
	 * returned. Each Integer is bound as SQL NULL when null and as its int value otherwise, so
	 * 44100 for the sampling rate goes to position 5 as 44100.
	 */
	OrdAudioBase _setKnownAttributes(
					String knownFormat, String knownEncoding,
					Integer knownNumberOfChannels,
					Integer knownSamplingRate,
					Integer knownSampleSize,
					String knownCompressionType,
					Integer knownAudioDuration) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"49oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETKNOWNATTRIBUTES(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ,\n       :8 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setString(2, knownFormat);
			_stmt.setString(3, knownEncoding);
			if (knownNumberOfChannels == null) {
				_stmt.setNull(4, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(4, knownNumberOfChannels);
			}
			if (knownSamplingRate == null) {
				_stmt.setNull(5, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(5, knownSamplingRate);
			}
			if (knownSampleSize == null) {
				_stmt.setNull(6, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(6, knownSampleSize);
			}
			_stmt.setString(7, knownCompressionType);
			if (knownAudioDuration == null) {
				_stmt.setNull(8, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(8, knownAudioDuration);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETPROPERTIES with the receiver IN OUT and _ctx1[0] IN OUT; returns the updated object
	 * and overwrites the context array.
	 */
	OrdAudioBase _setProperties(byte[][] _ctx1)
			throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"53oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETPROPERTIES(\n       :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setBytes(2, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(2);
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Same as the one-argument SETPROPERTIES wrapper, with a flag passed as the third argument.
	 */
	OrdAudioBase _setProperties(byte[][] _ctx1, boolean setComments)
			throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"54oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETPROPERTIES(\n       :2 ,\n      SYS.SQLJUTL.INT2BOOL( :3 ));\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setBytes(2, _ctx1[0]);
			_stmt.setBoolean(3, setComments);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(2);
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETUPDATETIME with the receiver IN OUT and the timestamp IN only; returns the updated
	 * object.
	 */
	OrdAudioBase _setUpdateTime(java.sql.Timestamp ts)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"58oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1 .SETUPDATETIME(\n       :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setTimestamp(2, ts);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls TRIMSOURCE as a function with the receiver and _ctx1[0] IN OUT and newLength IN only
	 * (SQL NULL when null). Returns the INTEGER result or null, and puts the updated receiver in
	 * _ordAud[0].
	 */
	Integer _trimSource(byte[][] _ctx1,
			Integer newLength, OrdAudioBase[] _ordAud)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"60oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .TRIMSOURCE(\n       :3 ,\n       :4 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
				_stmt.registerOutParameter(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			if (newLength == null) {
				_stmt.setNull(4, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(4, newLength);
			}
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
			_tempResult = (OrdAudioBase)_stmt.getORAData(2, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		// Only reached after a successful execute, so on failure _ordAud[0] is left untouched.
		_ordAud[0] = _tempResult;
		return _result;
	}

	/**
	 * Calls WRITETOSOURCE with the receiver and _ctx1[0] IN OUT, offset IN only, nBytes[0] IN OUT
	 * and buffer IN only; the updated object is returned and nBytes[0] holds the count read back.
	 */
	OrdAudioBase _writeToSource(byte[][] _ctx1, Integer offset,
			Integer[] nBytes, byte[] buffer)
			throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"61oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .WRITETOSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
				_stmt.registerOutParameter(4, OracleTypes.INTEGER);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setBytes(2, _ctx1[0]);
			if (offset == null) {
				_stmt.setNull(3, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(3, offset);
			}
			if (nBytes[0] == null) {
				_stmt.setNull(4, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(4, nBytes[0]);
			}
			// The buffer is bound at position 5, which is not registered for output, so its bytes
			// are sent and nothing is read back into it.
			_stmt.setBytes(5, buffer);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			_ctx1[0] = _stmt.getBytes(2);
			nBytes[0] = new Integer(_stmt.getInt(4));
			if (_stmt.wasNull()) {
				nBytes[0] = null;
			}
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Fills d from a database value, or a new object when d is null, and returns it; a null datum
	 * returns null without touching d.
	 */
	public oracle.sql.CustomDatum create(OrdAudioBase d, oracle.sql.Datum datum,
			int s) throws java.sql.SQLException {
		if (datum == null)
			return null;
		if (d == null)
			d = new OrdAudioBase();
		// Replaces the whole attribute struct with one wrapping the incoming STRUCT, using the
		// same slot types and factories as every other instance.
		d._struct = new oracle.jpub.runtime.MutableStruct(
				(oracle.sql.STRUCT) datum, _sqlType, _factory);
		// Binds the object to the connection the STRUCT came from, so later server calls on it use
		// that connection.
		d._ctx = new _Ctx(((oracle.sql.STRUCT) datum).getConnection());
		return d;
	}

	/**
	 * Factory entry point used by both getFactory and the ORAData adapter; it always builds a
	 * fresh object because d is null.
	 */
	public oracle.sql.CustomDatum create(oracle.sql.Datum datum, int s)
			throws java.sql.SQLException {
		return create(null, datum, s);
	}

	/**
	 * Returns the shared instance built during class initialisation; it serves as the factory and
	 * holds no caller data.
	 */
	public static oracle.sql.CustomDatumFactory getFactory() {
		return _OrdAudioBaseFactory;
	}

	/**
	 * Used by every call wrapper to decode OUT values of type ORDSYS.ORDAUDIO.
	 */
	public static oracle.sql.ORADataFactory getORADataFactory() {
		return _OrdAudioBaseORADataFactory;
	}

	/**
	 * Reads slot 10 of the local struct, typed INTEGER in _sqlType; no server call, so the value
	 * is whatever was last set or decoded.
	 */
	Integer get_AudioDuration() throws java.sql.SQLException {
		return (Integer) _struct.getAttribute(10);
	}

	/**
	 * Uses getOracleAttribute so the comments come back as the driver's CLOB object from slot 4
	 * rather than a converted Java value.
	 */
	oracle.sql.CLOB get_Comments() throws java.sql.SQLException {
		return (oracle.sql.CLOB) _struct.getOracleAttribute(4);
	}

	String get_CompressionType() throws java.sql.SQLException {
		return (String) _struct.getAttribute(9);
	}

	String get_Description() throws java.sql.SQLException {
		return (String) _struct.getAttribute(0);
	}

	String get_Encoding() throws java.sql.SQLException {
		return (String) _struct.getAttribute(5);
	}

	String get_Format() throws java.sql.SQLException {
		return (String) _struct.getAttribute(2);
	}

	String get_MimeType() throws java.sql.SQLException {
		return (String) _struct.getAttribute(3);
	}

	Integer get_NumberOfChannels()
			throws java.sql.SQLException {
		return (Integer) _struct.getAttribute(6);
	}

	Integer get_SampleSize() throws java.sql.SQLException {
		return (Integer) _struct.getAttribute(8);
	}

	Integer get_SamplingRate() throws java.sql.SQLException {
		return (Integer) _struct.getAttribute(7);
	}

	/**
	 * Slot 1 was given OrdSource's factory in the static block, so the value read here is an
	 * OrdSource object.
	 */
	OrdSource get_Source() throws java.sql.SQLException {
		return (OrdSource) _struct.getAttribute(1);
	}

	/**
	 * Returns the BLOB function result of GETCONTENT; the receiver is sent only, so the instance
	 * is unchanged.
	 */
	oracle.sql.BLOB getContent() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		oracle.sql.BLOB _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"14oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETCONTENT();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.BLOB);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getBLOB(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Asks the server for the audio duration rather than reading slot 10 locally; SQL NULL comes
	 * back as null.
	 */
	Integer _getAudioDuration() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"8oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETAUDIODURATION();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Returns the INTEGER result of GETCOMMENTLENGTH, with SQL NULL turned into null by the
	 * wasNull check.
	 */
	Integer getCommentLength() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"11oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETCOMMENTLENGTH();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Server-side counterpart of get_NumberOfChannels; the receiver is IN only and a NULL result
	 * becomes null.
	 */
	Integer _getNumberOfChannels() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"24oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETNUMBEROFCHANNELS();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Server-side counterpart of get_SampleSize; the receiver is IN only and a NULL result becomes
	 * null.
	 */
	Integer _getSampleSize() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"26oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETSAMPLESIZE();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Server-side counterpart of get_SamplingRate; the receiver is IN only and a NULL result
	 * becomes null.
	 */
	Integer _getSamplingRate() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"28oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETSAMPLINGRATE();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Passes the context by name as CTX, which picks the GETAUDIODURATION variant that takes one;
	 * _ctx1[0] is IN OUT and overwritten only after a successful call.
	 */
	Integer getAudioDuration(byte[][] _ctx1)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"9oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETAUDIODURATION(\n      CTX =>  :3 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Same pattern as getAudioDuration with a context: named CTX argument IN OUT at position 3,
	 * INTEGER result with NULL turned into null.
	 */
	Integer getNumberOfChannels(byte[][] _ctx1)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"25oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETNUMBEROFCHANNELS(\n      CTX =>  :3 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Same pattern for GETSAMPLESIZE: named CTX argument IN OUT at position 3, receiver IN only,
	 * NULL result returned as null.
	 */
	Integer getSampleSize(byte[][] _ctx1) throws SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"27oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETSAMPLESIZE(\n      CTX =>  :3 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Same pattern for GETSAMPLINGRATE: named CTX argument IN OUT at position 3, receiver IN only,
	 * NULL result returned as null.
	 */
	Integer getSamplingRate(byte[][] _ctx1)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		Integer _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"29oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETSAMPLINGRATE(\n      CTX =>  :3 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.INTEGER);
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_result = new Integer(_stmt.getInt(1));
			if (_stmt.wasNull()) {
				_result = null;
			}
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Calls DELETECOMMENTS with the receiver IN OUT; the returned object carries the server's
	 * changes, while this instance is not modified.
	 */
	OrdAudioBase deleteComments() throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"2oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1 .DELETECOMMENTS();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls the type-level ORDAUDIO.INIT with no receiver, so only this object's context is used;
	 * the returned object is built from the server's result.
	 */
	OrdAudioBase init() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"39oracle.ord.im.OrdAudioBase",
					"BEGIN :1 := ORDAUDIO.INIT()  \n; END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETLOCAL with the receiver IN OUT at position 1 and returns the updated object.
	 */
	OrdAudioBase _setLocal() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"50oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1 .SETLOCAL();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls COPYCOMMENTSOUT with named arguments; dest[0] is IN OUT and replaced by the CLOB the
	 * server returns, while amount, from_loc and to_loc are IN only and bound as SQL NULL when
	 * null.
	 */
	OrdAudioBase copyCommentsOut(oracle.sql.CLOB[] dest, Integer amount, Integer from_loc, Integer to_loc) throws java.sql.SQLException {
		OrdAudioBase _tempResult;
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"1oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .COPYCOMMENTSOUT(\n      DEST =>  :2 ,\n      AMOUNT =>  :3 ,\n      FROM_LOC =>  :4 ,\n      TO_LOC =>  :5 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
				_stmt.registerOutParameter(2, OracleTypes.CLOB);
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setCLOB(2, dest[0]);
			if (amount == null) {
				_stmt.setNull(3, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(3, amount);
			}
			if (from_loc == null) {
				_stmt.setNull(4, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(4, from_loc);
			}
			if (to_loc == null) {
				_stmt.setNull(5, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(5, to_loc);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
			// Read after execution, so the caller sees the locator as returned by the server
			// rather than the one passed in.
			dest[0] = _stmt.getCLOB(2);
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETNUMBEROFCHANNELS with the named argument KNOWNNUMBEROFCHANNELS; for example 2 is
	 * sent as 2 and null as SQL NULL, and the updated object is returned.
	 */
	OrdAudioBase setNumberOfChannels(
			Integer knownNumberOfChannels) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"52oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETNUMBEROFCHANNELS(\n      KNOWNNUMBEROFCHANNELS =>  :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			if (knownNumberOfChannels == null) {
				_stmt.setNull(2, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(2, knownNumberOfChannels);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETSAMPLESIZE with the named argument KNOWNSAMPLESIZE, bound as SQL NULL when null;
	 * returns the updated object.
	 */
	OrdAudioBase setSampleSize(Integer knownSampleSize)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"55oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETSAMPLESIZE(\n      KNOWNSAMPLESIZE =>  :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			if (knownSampleSize == null) {
				_stmt.setNull(2, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(2, knownSampleSize);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETSAMPLINGRATE with the named argument KNOWNSAMPLINGRATE, bound as SQL NULL when
	 * null; returns the updated object.
	 */
	OrdAudioBase setSamplingRate(Integer knownSamplingRate)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"56oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETSAMPLINGRATE(\n      KNOWNSAMPLINGRATE =>  :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			if (knownSamplingRate == null) {
				_stmt.setNull(2, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(2, knownSamplingRate);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls TRIMCOMMENTS with the named argument NEWLEN, bound as SQL NULL when null; returns the
	 * updated object.
	 */
	OrdAudioBase trimComments(Integer newlen)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"59oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .TRIMCOMMENTS(\n      NEWLEN =>  :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			if (newlen == null) {
				_stmt.setNull(2, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(2, newlen);
			}
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETDESCRIPTION with the named argument USER_DESCRIPTION and returns the updated
	 * object; the local slot 0 is not changed here, only in the returned object.
	 */
	OrdAudioBase _setDescription(String knownDescription)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"46oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETDESCRIPTION(\n      USER_DESCRIPTION =>  :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setString(2, knownDescription);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETENCODING with the named argument KNOWNENCODING and returns the updated object.
	 */
	OrdAudioBase _setEncoding(String knownEncoding)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"47oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETENCODING(\n      KNOWNENCODING =>  :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setString(2, knownEncoding);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETFORMAT with the named argument KNOWNFORMAT and returns the updated object.
	 */
	OrdAudioBase _setFormat(String knownFormat) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"48oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETFORMAT(\n      KNOWNFORMAT =>  :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setString(2, knownFormat);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETMIMETYPE with the named argument MIME and returns the updated object.
	 */
	OrdAudioBase _setMimeType(String mime) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"51oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETMIMETYPE(\n      MIME =>  :2 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setString(2, mime);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Calls SETSOURCE with the three strings bound by name as SOURCE_TYPE, SOURCE_LOCATION and
	 * SOURCE_NAME; returns the updated object.
	 */
	OrdAudioBase _setSource(String stype, String slocation, String sname)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		OrdAudioBase _tempResult;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"57oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1 .SETSOURCE(\n      SOURCE_TYPE =>  :2 ,\n      SOURCE_LOCATION =>  :3 ,\n      SOURCE_NAME =>  :4 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			}
			if (_recv == null) {
				_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(1, _recv);
			}
			_stmt.setString(2, stype);
			_stmt.setString(3, slocation);
			_stmt.setString(4, sname);
			_ec.oracleExecuteUpdate();
			_tempResult = (OrdAudioBase)_stmt.getORAData(1, OrdAudioBase.getORADataFactory());
		} finally {
			_ec.oracleClose();
		}
		return _tempResult;
	}

	/**
	 * Asks the server for the compression type rather than reading slot 9; the receiver is IN
	 * only.
	 */
	String getCompressionType() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"12oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETCOMPRESSIONTYPE();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Asks the server for the description rather than reading slot 0; the receiver is IN only.
	 */
	String getDescription() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"18oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETDESCRIPTION();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Asks the server for the encoding rather than reading slot 5; the receiver is IN only.
	 */
	String getEncoding() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"19oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETENCODING();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Asks the server for the format rather than reading slot 2; the receiver is IN only.
	 */
	String getFormat() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"21oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETFORMAT();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Asks the server for the MIME type rather than reading slot 3; the receiver is IN only.
	 */
	String getMimeType() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"23oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETMIMETYPE();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Returns the VARCHAR result of GETSOURCELOCATION; the receiver is IN only.
	 */
	String getSourceLocation() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"31oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETSOURCELOCATION();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Returns the VARCHAR result of GETSOURCENAME; the receiver is IN only.
	 */
	String getSourceName() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"32oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETSOURCENAME();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Returns the VARCHAR result of GETSOURCETYPE; the receiver is IN only.
	 */
	String getSourceType() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"33oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETSOURCETYPE();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Returns part of the comments as a VARCHAR through READFROMCOMMENTS, with OFFSET and AMOUNT
	 * passed by name and bound as SQL NULL when null.
	 */
	String readFromComments(Integer offset,
			Integer amount) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"44oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .READFROMCOMMENTS(\n      OFFSET =>  :3 ,\n      AMOUNT =>  :4 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			if (offset == null) {
				_stmt.setNull(3, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(3, offset);
			}
			if (amount == null) {
				_stmt.setNull(4, OracleTypes.INTEGER);
			} else {
				_stmt.setInt(4, amount);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * GETCOMPRESSIONTYPE variant taking a context: named CTX argument IN OUT at position 3,
	 * VARCHAR result returned as is.
	 */
	String getCompressionType(byte[][] _ctx1)
			throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"13oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETCOMPRESSIONTYPE(\n      CTX =>  :3 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * GETENCODING variant taking a context: named CTX argument IN OUT at position 3, VARCHAR
	 * result returned as is.
	 */
	String getEncoding(byte[][] _ctx1) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"20oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETENCODING(\n      CTX =>  :3 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * GETFORMAT variant taking a context: named CTX argument IN OUT at position 3, VARCHAR result
	 * returned as is.
	 */
	String getFormat(byte[][] _ctx1) throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		String _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec
					.prepareOracleCall(_ccx,
							"22oracle.ord.im.OrdAudioBase",
							"BEGIN\n       :1  :=  :2 .GETFORMAT(\n      CTX =>  :3 );\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
				_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_stmt.setBytes(3, _ctx1[0]);
			_ec.oracleExecuteUpdate();
			_result = _stmt.getString(1);
			_ctx1[0] = _stmt.getBytes(3);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Returns the TIMESTAMP result of GETUPDATETIME; the receiver is IN only.
	 */
	java.sql.Timestamp getUpdateTime() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		java.sql.Timestamp _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"34oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  :=  :2 .GETUPDATETIME();\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.TIMESTAMP);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getTimestamp(1);
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Returns whether the server reports the object as local, as a primitive boolean.
	 */
	boolean isLocal() throws java.sql.SQLException {
		ConnectionContextImpl _ccx;
		ExecutionContext.OracleContext _ec;
		boolean _result;
		OrdAudioBase _recv = this;
		_ccx = _ctx;
		if (_ccx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		ExecutionContext _execContext = _ccx.getExecutionContext();
		_ec = (_execContext == null) ? ExecutionContext.raiseNullExecCtx()
				: _execContext.getOracleContext();
		try {
			OracleCallableStatement _stmt;
			_stmt = _ec.prepareOracleCall(_ccx,
					"40oracle.ord.im.OrdAudioBase",
					"BEGIN\n       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n      END;");
			if (_ec.isNew()) {
				_stmt.registerOutParameter(1, OracleTypes.BIT);
			}
			if (_recv == null) {
				_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDAUDIO");
			} else {
				
				_stmt.setORAData(2, _recv);
			}
			_ec.oracleExecuteUpdate();
			_result = _stmt.getBoolean(1);
			// A primitive boolean has no null, so a NULL result throws SQLNullException instead of
			// being read as false.
			if (_stmt.wasNull()) {
				throw new SQLNullException();
			}
		} finally {
			_ec.oracleClose();
		}
		return _result;
	}

	/**
	 * Writes slot 10 of the local struct only; the server sees the value the next time the object
	 * is bound or converted.
	 */
	void set_AudioDuration(Integer audioDuration) throws java.sql.SQLException {
		_struct
				.setAttribute(
						10,
						audioDuration);
	}

	/**
	 * Uses setOracleAttribute so the CLOB object is stored in slot 4 as is rather than converted.
	 */
	void set_Comments(oracle.sql.CLOB comments) throws java.sql.SQLException {
		_struct.setOracleAttribute(4,
				comments);
	}

	void set_CompressionType(String compressionType)
			throws java.sql.SQLException {
		_struct
				.setAttribute(9, compressionType);
	}

	void set_Description(String description) throws java.sql.SQLException {
		_struct.setAttribute(0, description);
	}

	void set_Encoding(String encoding) throws java.sql.SQLException {
		_struct.setAttribute(5, encoding);
	}

	void set_Format(String format) throws java.sql.SQLException {
		_struct.setAttribute(2, format);
	}

	void set_MimeType(String mimeType) throws java.sql.SQLException {
		_struct.setAttribute(3, mimeType);
	}

	void set_NumberOfChannels(Integer numberOfChannels) throws java.sql.SQLException {
		_struct
				.setAttribute(
						6,
						numberOfChannels);
	}

	void set_SampleSize(Integer sampleSize)
			throws java.sql.SQLException {
		_struct.setAttribute(8, sampleSize);
	}

	void set_SamplingRate(Integer samplingRate) throws java.sql.SQLException {
		_struct.setAttribute(7, samplingRate);
	}

	/**
	 * Stores the OrdSource in slot 1, whose factory lets the struct rebuild it when decoding.
	 */
	void set_Source(OrdSource source) throws java.sql.SQLException {
		_struct.setAttribute(1, source);
	}

	/**
	 * Rebinds this object to the given connection before building the STRUCT, so later server
	 * calls go through that connection; binding the object with setORAData in the wrappers also
	 * passes through here.
	 */
	public oracle.sql.Datum toDatum(Connection c) throws java.sql.SQLException {
		_ctx = new _Ctx(c);
		return _struct.toDatum(c, _SQL_NAME);
	}

	/**
	 * Same conversion for the older CustomDatum interface, which hands over an OracleConnection.
	 */
	public oracle.sql.Datum toDatum(OracleConnection oc) throws java.sql.SQLException {
		_ctx = new _Ctx(oc);
		return _struct.toDatum(oc, _SQL_NAME);
	}

	/**
	 * SQLJ connection context class used by this type; all its constructors pass the one static
	 * profile group to ConnectionContextImpl.
	 */
	static class _Ctx extends ConnectionContextImpl implements
			ConnectionContext {
		/**
		 * Never assigned in this class, so getTypeMap returns null.
		 */
		private static Map m_typeMap = null;
		/**
		 * Lazily built default context shared by all users of _Ctx; stays null until
		 * getDefaultContext succeeds or setDefaultContext stores one.
		 */
		private static _Ctx defaultContext = null;
		/**
		 * One profile group shared by every _Ctx instance and by the static profile lookups below.
		 */
		private static final sqlj.runtime.ref.ProfileGroup profiles = new sqlj.runtime.ref.ProfileGroup();
		public _Ctx(String url, java.util.Properties info, boolean autoCommit)
				throws SQLException {
			super(profiles, url, info, autoCommit);
		}

		public _Ctx(String url, boolean autoCommit) throws SQLException {
			super(profiles, url, autoCommit);
		}

		public _Ctx(String url, String user, String password, boolean autoCommit)
				throws SQLException {
			super(profiles, url, user, password, autoCommit);
		}

		public _Ctx(ConnectionContext other) throws SQLException {
			super(profiles, other);
		}

		public _Ctx(Connection conn) throws SQLException {
			super(profiles, conn);
		}

		/**
		 * Returns the static map, which is null here, so no custom type map is reported for this
		 * context.
		 */
		public Map getTypeMap() {
			return m_typeMap;
		}

		/**
		 * Builds the default context on first use from the SQLJ runtime's default connection; with
		 * no connection, or when building fails, it returns null and tries again on the next call.
		 */
		public static _Ctx getDefaultContext() {
			if (defaultContext == null) {
				Connection defaultConnection = RuntimeContext
						.getRuntime().getDefaultConnection();
				if (defaultConnection != null) {
					try {
						// A SQLException here is dropped, leaving defaultContext null, so the
						// caller gets null rather than an exception.
						defaultContext = new _Ctx(defaultConnection);
					} catch (SQLException ignored) {
					}
				}
			}
			return defaultContext;
		}

		/**
		 * Replaces the shared default; storing null makes the next getDefaultContext call build
		 * one again from the runtime's default connection.
		 */
		public static void setDefaultContext(_Ctx ctx) {
			defaultContext = ctx;
		}

		/**
		 * Looks up a profile in the shared profile group by the key getProfileKey returned.
		 */
		public static Profile getProfile(Object profileKey) {
			return profiles.getProfile(profileKey);
		}

		/**
		 * Obtains the key for a named profile from the shared group, loaded through the given
		 * loader; the key is then passed to getProfile.
		 */
		public static Object getProfileKey(sqlj.runtime.profile.Loader loader,
				String profileName) throws java.sql.SQLException {
			return profiles.getProfileKey(loader, profileName);
		}

	}

}
