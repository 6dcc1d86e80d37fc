/*
 * Wraps a database ORDSYS.OrdAudio object so Java code can read and change its attributes, source
 * and media content. Most operations call an underscore-prefixed method of OrdAudioBase that hands
 * back a new OrdAudioBase, either returned or placed in a one-element out array; copyStruct then
 * moves that object's struct into this one so later reads see the updated state. A few operations
 * instead run their own anonymous PL/SQL blocks over the connection in conn, binding this object
 * as input and reading results back. Many arguments are byte[][] holders whose first element is
 * sent in and replaced by the value that comes back.
 */
package oracle.ord.im;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleConnection;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class OrdAudio extends OrdAudioBase {
    /**
     * Set only by create or copyObject; the methods that call prepareCall need it to be non-null
     * first.
     */
    OracleConnection conn = null;
    /**
     * Prototype instance returned by getFactory; it is built without a connection and only serves
     * to call create.
     */
    static final OrdAudio _OrdAudioFactory = new OrdAudio();
    /**
     * Adapts the CustomDatum factory to the ORAData interface by forwarding to create and casting
     * the result.
     */
    protected static final ORADataFactory _OrdAudioORADataFactory = new ORADataFactory() {
            public ORAData create(Datum d, int sqlType) throws SQLException
            {
                return (ORAData) OrdAudio.getFactory().create(d, sqlType);
            }
    };

    /**
     * Calls the PL/SQL checkProperties on this object, with p[0] as an in/out binary argument. The
     * block turns the PL/SQL BOOLEAN into 1 or 0 because JDBC cannot fetch a BOOLEAN out
     * parameter. Afterwards p[0] holds the returned bytes, and the method returns true only when
     * the block reported 1.
     */
    public boolean checkProperties(byte p[][]) throws SQLException {
        // Stays 0 unless execute succeeds, so a missing result never reads as true.
        int val = 0;
        String sqlStr = "declare "+
                " obj ordsys.OrdAudio; "+
                " res INTEGER; "+
                " begin "+
                "   obj := ?; "+
                " res := 0; "+
                " if( obj.checkProperties(?) = TRUE) then "+
                "  res := 1 ; "+
                " end if; "+
                " ? := res; "+
                " end;";
        {
            java.sql.CallableStatement sqlj_ps = null;
            try
            {
            	sqlj_ps = conn.prepareCall(sqlStr);
                ((oracle.jdbc.OraclePreparedStatement)sqlj_ps).setORAData(1, this);
                sqlj_ps.setBytes(2, p[0]);
                ((oracle.jdbc.OracleCallableStatement)sqlj_ps).registerOutParameter(2, Types.VARBINARY);
                ((oracle.jdbc.OracleCallableStatement)sqlj_ps).registerOutParameter(3,  Types.NUMERIC);
                sqlj_ps.execute();
                // Overwrites the caller's p[0] with the value from the second, in/out parameter.
                p[0] = ((oracle.jdbc.OracleCallableStatement)sqlj_ps).getBytes(2);
                val = ((oracle.jdbc.OracleCallableStatement)sqlj_ps).getInt(3);
            }
            finally
            {
                // Closes the statement even when execute throws; the SQLException still
                // propagates.
                if (sqlj_ps != null) sqlj_ps.close();
            }
        }
        if(val ==1) 
        	return true;
        else
        	return false;
    }
    /**
     * Sets the source's local flag to 0, so isLocal returns false afterwards.
     */
    public void        clearLocal() throws SQLException {
    	this.getSetSourceObject().setLocal(new java.math.BigDecimal(0));    	
    }    
    
    public int closeSource(byte p[][])
            throws SQLException {
        OrdAudioBase out[] = new OrdAudioBase[1];
        Integer _rval = super._closeSource(p, out);
        copyStruct(out[0]);
        return _rval.intValue();
    }
    /**
     * Always takes ord's struct, but keeps this object's existing context and connection and fills
     * each one from ord only where it is null.
     */
    void copyObject(OrdAudio ord) throws SQLException
    {
    	super._struct = ord._struct;
        if(super._ctx == null)
        	super._ctx = ord._ctx;
        if(this.conn == null)
        	this.conn = ord.conn;
    }
    /**
     * Replaces only the struct; the context and conn stay as they were.
     */
    private void copyStruct(OrdAudioBase _ord)
            throws SQLException {
        super._struct = _ord._struct;
    }
   
    /**
     * Returns null for a null datum. Otherwise it wraps the STRUCT in a MutableStruct and takes
     * both the context and conn from the STRUCT's own connection, so the new object can run the
     * PL/SQL-based methods at once.
     */
    public CustomDatum create(Datum d, int sqlType) throws SQLException
    {
        if(d == null)
            return null;
        OrdAudio newObject = new OrdAudio();
        newObject._struct = new oracle.jpub.runtime.MutableStruct((oracle.sql.STRUCT)d, OrdAudioBase._sqlType, OrdAudioBase._factory);
        newObject._ctx = new OrdAudioBase._Ctx(((oracle.sql.STRUCT)d).getConnection());
        newObject.conn = (oracle.jdbc.OracleConnection)newObject._ctx.getConnection();
        return newObject;
    }
    public void deleteContent()
            throws SQLException {
        OrdAudioBase _ord = super._deleteContent();
        copyStruct(_ord);
    }
    public void export(byte p[][], String dstType, String dstLocation, String dstName) throws SQLException {
        OrdAudioBase _ord = super._export(p, dstType, dstLocation,
                dstName);
        copyStruct(_ord);
    }
    /**
     * First creates a temporary CLOB on the server and reads it back. The superclass then fills
     * that CLOB and result[0], and the same CLOB is returned after this object takes the updated
     * struct.
     */
    public CLOB getAllAttributes(byte result[][])
            throws SQLException {
        oracle.sql.CLOB _dst[] = new oracle.sql.CLOB[1];
        String sqlStr = " DECLARE "+
       " tempClob Clob; "+
       " BEGIN "+
       " DBMS_LOB.CREATETEMPORARY(tempClob, true, 10); "+
       " ? := tempClob; "+
       " END ; ";
        {
            java.sql.CallableStatement sqlj_ps = null;
            try
            {
            	sqlj_ps = conn.prepareCall(sqlStr);
                ((oracle.jdbc.OracleCallableStatement)sqlj_ps).registerOutParameter(1, Types.CLOB);
                sqlj_ps.execute();
                _dst[0] = ((oracle.jdbc.OracleCallableStatement)sqlj_ps).getCLOB(1);
            }
            finally
            {
                if (sqlj_ps != null) sqlj_ps.close();
            }
        }
        // Keeps _dst apart from the holder passed to the superclass, so out[0] may be replaced by
        // a different CLOB and that one is returned.
        oracle.sql.CLOB out[] = new oracle.sql.CLOB[1];
        out[0] = _dst[0];
        OrdAudioBase _ord = super._getAllAttributes(result, out);
        copyStruct(_ord);
        return out[0];
    }
    public String getAttribute(byte result[][], String attr)
            throws SQLException {
        String value = super._getAttribute(result, attr);
        return value;
    }
    /**
     * A null duration in the struct comes back as 0, so a stored 0 and an unset value look the
     * same. getNumberOfChannels, getSampleSize and getSamplingRate follow the same rule.
     */
    public int getAudioDuration() throws SQLException {
        if(super.get_AudioDuration() != null)
            return super.get_AudioDuration().intValue();
        else
            return 0;
    }
    public BFILE getBFILE() throws SQLException {
        oracle.sql.BFILE _rval = super._getBFILE();
        return _rval;
    }
    public CLOB getComments() throws SQLException {
        oracle.sql.CLOB _rval = super.get_Comments();
        return _rval;
    }
    public String getCompressionType() throws SQLException {
        String _rval = super.get_CompressionType();
        return _rval;
    }
    /**
     * Goes through getSetSourceObject, which writes the source back into the struct first. Use
     * getContentReadOnly when only reading.
     */
    public BLOB getContent() throws SQLException {
    	return this.getSetSourceObject().getLocaldata();        
    }
    /**
     * Works like getAllAttributes but with a temporary BLOB. flags, mimeType and contentFormat are
     * passed through to the superclass as holders; the returned BLOB is whatever the superclass
     * left in out[0].
     */
    public BLOB getContentInLob(byte flags[][], String mimeType[],
            String contentFormat[])
            throws SQLException {
        oracle.sql.BLOB _dst[] = new oracle.sql.BLOB[1];  
        String sqlStr1 = " DECLARE "+
       " tempBlob Blob; "+
       " BEGIN "+
       " DBMS_LOB.CREATETEMPORARY(tempBlob, true, 10); "+
       " ? := tempBlob; "+
       " END ; ";
          { 
            java.sql.CallableStatement sqlj_ps = null;
            try
            {
            	sqlj_ps = conn.prepareCall(sqlStr1);
                ((oracle.jdbc.OracleCallableStatement)sqlj_ps).registerOutParameter(1, Types.BLOB);
                sqlj_ps.execute();
                _dst[0] = ((oracle.jdbc.OracleCallableStatement)sqlj_ps).getBLOB(1);
            }
            finally
            {
                if (sqlj_ps != null) sqlj_ps.close();
            }
        }
        
        oracle.sql.BLOB out[] = new oracle.sql.BLOB[1];
        out[0] = _dst[0];
        OrdAudioBase _ord = super._getContentInLob(flags, out, mimeType, contentFormat);        
        copyStruct(_ord);
        return out[0];
    }
    public int getContentLength() throws SQLException {
        int _rval = super._getContentLength();
        return _rval;
    }
    public int getContentLength(byte flags[][])
            throws SQLException {
        int _rval = super._getContentLength(flags);
        return _rval;
    }
    /**
     * Reads the local BLOB without writing the source back through set_Source.
     */
    BLOB getContentReadOnly() throws SQLException {
        return getSourceObject().getLocaldata();        
    }
    /**
     * Copies the whole local BLOB into memory, so large content can raise OutOfMemoryError.
     */
    public byte[] getDataInByteArray()
            throws SQLException, java.io.IOException, OutOfMemoryError {        
        BLOB content = getContentReadOnly();
        return OrdMediaUtil.getDataInByteArray(content);        
    }
    public boolean getDataInFile(String filename)
            throws SQLException, java.io.IOException {
       BLOB content = getContentReadOnly();
       return OrdMediaUtil.getDataInFile(filename, content);        
    }
    
    /**
     * Returns the BLOB's binary stream as is; the caller must close it.
     */
    public InputStream getDataInStream()
            throws SQLException {
        BLOB content = getContentReadOnly();
        return content.getBinaryStream();
    }
    
    public String getDescription() throws SQLException {
        String _rval = super.get_Description();
        return _rval;
    }
    public String getEncoding() throws SQLException {
        String _rval = super.get_Encoding();
        return _rval;
    }
    public static CustomDatumFactory getFactory()
    {
        return _OrdAudioFactory;
    }
    public String getFormat() throws SQLException {
        String _rval = super.get_Format();
        return _rval;
    }
    public String getMimeType() throws SQLException {
        String _rval = super.get_MimeType();
        return _rval;
    }
    public int getNumberOfChannels() throws SQLException {
        if(super.get_NumberOfChannels() != null)
            return super.get_NumberOfChannels().intValue();
        else
            return 0;
    }
    
    public static ORADataFactory getORADataFactory()
    {
        return _OrdAudioORADataFactory;
    }
    public int getSampleSize() throws SQLException {
        if(super.get_SampleSize() != null)
            return super.get_SampleSize().intValue();
        else
            return 0;
    }
    public int getSamplingRate() throws SQLException {
        if(super.get_SamplingRate() != null)
            return super.get_SamplingRate().intValue();
        else
            return 0;
    }
    
    /**
     * Reads the source, stores it back with set_Source and returns a fresh read. Callers that
     * change the source use this, so their changes act on the instance held after set_Source.
     */
    private OrdSource getSetSourceObject() throws SQLException {
    	OrdSource src = super.get_Source();    	
        super.set_Source(src);
        return super.get_Source();
    }
    public String getSource() throws SQLException {
        String source = super._getSource();        
        return source;
    }
    public String getSourceLocation() throws SQLException {
    	OrdSource src = this.getSourceObject();
        return src.getSrclocation();
    }
    public String getSourceName() throws SQLException {
    	OrdSource src = this.getSourceObject();
        return src.getSrcname();
    }
    /**
     * Read-only path with no store-back, used by the source getters.
     */
    private OrdSource getSourceObject() throws SQLException {
        return super.get_Source();
    }
    
    public String getSourceType() throws SQLException {
        OrdSource src = this.getSourceObject();
        return src.getSrctype();
    }
    public java.sql.Timestamp getUpdateTime() throws SQLException {
    	OrdSource src = this.getSourceObject();
    	return src.getUpdatetime();
    }
    public void importData(byte p[][])
            throws SQLException {
    	OrdAudioBase _ord = super._importData(p);
        copyStruct(_ord);
    }
    public void importFrom(byte p[][], String srcType, String srcLocation, String srcName) throws SQLException {
    	OrdAudioBase _ord = super._importFrom(p, srcType, srcLocation, srcName);
        copyStruct(_ord);        
    }
    /**
     * Treats a null local flag as local. Examples: null gives true, 0 gives false, and 1 or any
     * other value whose intValue is non-zero gives true.
     */
    public boolean isLocal() throws SQLException {
    	OrdSource src = this.getSourceObject();
        BigDecimal b = src.getLocal();        
        if(b == null)
           return true;
        else if(b.intValue() == 0)
           return false;
        else
           return true;
    }
    /**
     * Step order matters. deleteContent replaces the struct, setLocal marks the data as stored
     * locally, and setUpdateTime(null) replaces the struct again. Only then is the BLOB fetched,
     * so it belongs to the final struct. The return value is whatever OrdMediaUtil reports.
     * loadDataFromFile and loadDataFromInputStream follow the same sequence.
     */
    public boolean loadDataFromByteArray(byte buffer[])
            throws SQLException, java.io.IOException {
        deleteContent();
        setLocal();
        setUpdateTime(null);
        BLOB b = getContent();
        return OrdMediaUtil.loadDataFromByteArray(buffer, b);
    }
    public boolean loadDataFromFile(String filename)
            throws SQLException, java.io.IOException {
        deleteContent();
        setLocal();
        setUpdateTime(null);
        BLOB b = getContent();        
        return OrdMediaUtil.loadData(filename, b);
    }
    public boolean loadDataFromInputStream(InputStream is)
            throws SQLException, java.io.IOException {
        deleteContent();
        setLocal();
        setUpdateTime(null);
        BLOB b = getContent();
        return OrdMediaUtil.loadDataFromInputStream(is, b);
    }
    /**
     * md is input only, while p[0] is an in/out holder. The superclass puts the updated object in
     * out[0] and returns the status code that is passed back here.
     */
    public int openSource(byte md[], byte p[][])
            throws SQLException {
        OrdAudioBase out[] = new OrdAudioBase[1];
        Integer _rval = super._openSource(md, p, out);
        copyStruct(out[0]);
        return _rval.intValue();
    }
    /**
     * ctx[0] and commandResult[0] are holders the superclass may replace. The returned bytes come
     * straight from the superclass.
     */
    public byte[] processAudioCommand(byte[] ctx[], String command, String arguments, byte commandResult[][]) throws SQLException {
        OrdAudioBase out[] = new OrdAudioBase[1];
        byte ptemp[] = super._processAudioCommand(ctx, command, arguments, commandResult, out);
        copyStruct(out[0]);
        return ptemp;
    }
    public byte[] processSourceCommand(byte[] ctx[], String command, String arguments, byte commandResult[][]) throws SQLException {
        OrdAudioBase out[] = new OrdAudioBase[1];
        byte ptemp[] = super._processSourceCommand(ctx, command, arguments, commandResult, out);
        copyStruct(out[0]);
        return ptemp;
    }
    
    /**
     * readbytes is boxed into a one-element holder the superclass can change. The method returns
     * the value left in that holder, which may differ from the requested count, while result[0]
     * receives the data.
     */
    public int readFromSource(byte result[][], int startpos, int readbytes, byte p[][])
            throws SQLException {
        Integer _readbytes[] = new Integer[1];
        _readbytes[0] = new Integer(readbytes);
        OrdAudioBase _ord = super._readFromSource(result, new Integer(startpos), _readbytes, p);
        copyStruct(_ord);
        return _readbytes[0].intValue();
    }
    public void setAudioDuration(int duration) throws SQLException {
        super.set_AudioDuration(new Integer(duration));
    }
    public void setComments(oracle.sql.CLOB comments) throws SQLException {
        super.set_Comments(comments);
    }
    public void setCompressionType(String ctype) throws SQLException {
        super.set_CompressionType(ctype);
    }
    void setContent(BLOB content)
            throws SQLException {
    	this.getSetSourceObject().setLocaldata(content);
    }
    public void setDescription(String description) throws SQLException {
        super.set_Description(description);
    }
    public void setEncoding(String encoding) throws SQLException {
        super.set_Encoding(encoding);
    }
    public void setFormat(String format) throws SQLException {
        super.set_Format(format);
    }
    /**
     * The Java parameter order differs from the superclass call, which takes fn, encoding,
     * channels, samplingRate, sampleSize, ctype, duration. For example, channels=2, sampleSize=16,
     * samplingRate=44100 are passed in the order 2, 44100, 16.
     */
    public void setKnownAttributes(String ctype, String fn, int channels, int sampleSize, int samplingRate, String encoding, int duration) throws SQLException {
        OrdAudioBase _ord = super._setKnownAttributes(fn, encoding, new Integer(channels), new Integer(samplingRate), new Integer(sampleSize), ctype, new Integer(duration));
        copyStruct(_ord);
    }
    /**
     * Sets the local flag to 1, which isLocal reads as true; clearLocal undoes this.
     */
    public void setLocal() throws SQLException {
        this.getSetSourceObject().setLocal(new java.math.BigDecimal(1));
    }
    public void setMimeType(String mimeType) throws SQLException {
        super.set_MimeType(mimeType);
    }
    public void setNumberOfChannels(int numberOfChannels) throws SQLException {
        super.set_NumberOfChannels(new Integer(numberOfChannels));
    }
    public void setProperties(byte p[][])
            throws SQLException {        
        OrdAudioBase _ord = super._setProperties(p);
        copyStruct(_ord);
    }
    /**
     * Runs the PL/SQL setProperties directly. The overwrite flag is bound as 1 or 0 and turned
     * back into a BOOLEAN inside the block, because JDBC cannot bind a PL/SQL BOOLEAN. prop[0] is
     * in/out, and the modified object comes back as an ORDSYS.ORDAUDIO STRUCT.
     */
    public void setProperties(byte prop[][], boolean overwrite)
            throws SQLException {
    	  String sqlStr = "declare "+
          		" obj ordsys.OrdAudio; "+
          		" res BOOLEAN; "+
          		" setComments INTEGER; "+  
          		"  begin "+
          		"   obj := ?; "+
          		" setComments := ? ; "+
          		" if setComments = 1 then "+
          		" res := TRUE; "+
          		" else  "+ 
          		" res := FALSE; "+
          		" end "+   
          		" if; "+
          	    "  obj.setProperties(?,res); "+
          		" ? := obj; "+
          		" end;";        
          
          java.sql.CallableStatement sqlj_ps1 = null;
          try
   		  { 
        	sqlj_ps1=conn.prepareCall(sqlStr);
            ((oracle.jdbc.OraclePreparedStatement)sqlj_ps1).setORAData(1, this);
            if(overwrite)
              sqlj_ps1.setInt(2, 1);
            else
              sqlj_ps1.setInt(2, 0);  
            sqlj_ps1.setBytes(3, prop[0]);
            ((oracle.jdbc.OracleCallableStatement)sqlj_ps1).registerOutParameter(3, Types.VARBINARY);
            ((oracle.jdbc.OracleCallableStatement)sqlj_ps1).registerOutParameter(4, Types.STRUCT, "ORDSYS.ORDAUDIO");
            sqlj_ps1.execute();
            prop[0] = ((oracle.jdbc.OracleCallableStatement)sqlj_ps1).getBytes(3);
            // Builds the returned STRUCT into an OrdAudio through the ORAData factory, so this
            // object then takes the server-side changes to the struct.
            OrdAudio _ord = (OrdAudio) ((oracle.jdbc.OracleCallableStatement)sqlj_ps1).getORAData(4, getORADataFactory());
            copyStruct(_ord);
          } 
          finally
          {
             if (sqlj_ps1 != null) sqlj_ps1.close();
          }
    }

    public void setSampleSize(int sampleSize) throws SQLException {
        super.set_SampleSize(new Integer(sampleSize));
    }
    public void setSamplingRate(int samplingRate) throws SQLException {
        super.set_SamplingRate(new Integer(samplingRate));
    }
    /**
     * Sets all three fields on the stored source object; null arguments are passed through
     * unchanged.
     */
    public void setSource(String srcType, String srcLocation, String srcName) throws SQLException {
        OrdSource source = this.getSetSourceObject();
        source.setSrctype(srcType);
        source.setSrclocation(srcLocation);
        source.setSrcname(srcName);
    }
    void        setSourceObject( OrdSource src) throws SQLException {
    	super.set_Source(src);
    }    
    /**
     * A null timestamp is passed through to the superclass, which the load methods rely on.
     */
    public void setUpdateTime(java.sql.Timestamp updateTime) throws SQLException {       
        OrdAudioBase _ord = super._setUpdateTime(updateTime);
        copyStruct(_ord);
    }
        
    /**
     * seclen is passed boxed; result[0] and the updated object come back through holders, and the
     * superclass's integer status is returned.
     */
    public int trimSource(byte result[][], int seclen)
            throws SQLException {
    	 OrdAudioBase out[] = new OrdAudioBase[1];
         Integer _rval= super._trimSource(result, new Integer(seclen), out);
         copyStruct(out[0]);
         return _rval.intValue();        
    }
	/**
	 * Mirrors readFromSource. tocopy holds the bytes to write, and the returned count is the
	 * possibly changed value left in the holder.
	 */
	public int writeToSource(byte result[][], int startpos, int writebytes, byte tocopy[]) throws SQLException {
        Integer _writebytes[] = new Integer[1];
        _writebytes[0] = new Integer(writebytes);
        OrdAudioBase _ord = super._writeToSource(result, new Integer(startpos), _writebytes, tocopy);
        copyStruct(_ord);
        return _writebytes[0].intValue();
	}
	
}
