/*
 * Maps the database object type ordsys.OrdVideo to Java and exposes its video attributes, source
 * information and content operations. Most operations call a matching `_`-prefixed method in
 * OrdVideoBase, which returns an updated object, and copyStruct then swaps that object's struct
 * into this one so later calls see the server's changes. A few operations run their own PL/SQL
 * blocks through conn, which is set only by create or copyObject. The `byte[][] ctx` arguments are
 * one-element holders: ctx[0] carries the context bytes in and receives the updated bytes back.
 * Instances normally come from the factories, because a plain `new OrdVideo()` has no struct,
 * context or connection.
 */
package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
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

public class OrdVideo extends OrdVideoBase
{
  /**
   * Connection for the hand-written PL/SQL blocks in checkProperties, getAllAttributes,
   * getContentInLob and the two-argument setProperties; create fills it from the STRUCT's
   * connection, and copyObject borrows it only when this field is still null.
   */
  OracleConnection conn = null;

  public boolean checkProperties(byte ctx[][]) throws SQLException
  {
    // PL/SQL block: the object goes in as bind 1, the context is read and written back
    // through bind 2, and the BOOLEAN result comes back as 1 or 0 in bind 3.
    String query = "declare  obj ordsys.OrdVideo;  res INTEGER;  begin    obj := ?;  res := 0;  if( obj.checkProperties(?) = TRUE) then   res := 1 ;  end if;  ? := res;  end;";
    // Assigned only inside the try; if execute or a getter throws, the exception leaves the
    // method, so this is never read unassigned.
    int result;
    OracleCallableStatement oraclecallablestatement = null;
    try
    {
      oraclecallablestatement = (OracleCallableStatement)conn.prepareCall(query);
      oraclecallablestatement.setORAData(1, this);
      oraclecallablestatement.setBytes(2, ctx[0]);
      // Bind 2 is in/out, so the updated context replaces ctx[0] after execution.
      oraclecallablestatement.registerOutParameter(2, OracleTypes.VARBINARY);
      oraclecallablestatement.registerOutParameter(3, OracleTypes.NUMBER);
      oraclecallablestatement.execute();
      ctx[0] = oraclecallablestatement.getBytes(2);
      result = oraclecallablestatement.getInt(3);
    }
    finally
    {
      if (oraclecallablestatement != null) oraclecallablestatement.close();
    }
    // Only the value 1 written by the block means true; 0, or any other number, gives false.
    if(result == 1)
      return true;
    else
      return false;
  }

  /**
   * Writes 0 into the source's local flag through the writeable source path, so isLocal afterwards
   * reports false.
   */
  public void clearLocal() throws SQLException
  {
    getSetSourceObject().setLocal(new BigDecimal(0.0D));
  }

  public int closeSource(byte ctx[][]) throws SQLException
  {
    // One-element holder that the base call fills with the updated object, while the Integer
    // status comes back as the return value.
    OrdVideoBase databackVideo[] = new OrdVideoBase[1];
    databackVideo[0] = null;
    Integer result = super._closeSource(ctx, databackVideo);
    copyStruct(databackVideo[0]);
    return result.intValue();
  }

  /**
   * The struct is always replaced, but this object's own context and connection win over the other
   * object's when already set.
   */
  void copyObject(OrdVideo objectIn)
    throws SQLException
  {
    super._struct = objectIn._struct;
    if(super._ctx  == null)
      super._ctx  = objectIn._ctx;
    if(conn  == null)
      conn = objectIn.conn;
  }

  /**
   * Adopts only the struct, leaving _ctx and conn as they are; every server-side operation in this
   * class ends here to pick up the server's copy of the object.
   */
  private void copyStruct(OrdVideoBase objectIn)
    throws SQLException
  {
    super._struct = objectIn._struct;
  }

  /**
   * Factory entry point: a null datum yields null rather than an empty object. The new instance
   * wraps the STRUCT in a MutableStruct using the base type code and factory, and its context and
   * connection both come from the STRUCT's own connection.
   */
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    if(d == null)
      return null;
    OrdVideo newObject = new OrdVideo();
    newObject._struct = new MutableStruct((STRUCT)d, OrdVideoBase._sqlType, OrdVideoBase._factory);
    newObject._ctx  = new OrdVideoBase._Ctx(((STRUCT)d).getConnection());
    newObject.conn = (OracleConnection)
    newObject._ctx.getConnection();
    return newObject;
  }

  public void deleteContent()
    throws SQLException
  {
    OrdVideoBase databack = super._deleteContent();
    copyStruct(databack);
  }

  public void export(byte ctx[][], String destType, String destLocation, String destName)
    throws SQLException
  {
    OrdVideoBase databack = super._export(ctx, destType, destLocation, destName);
    copyStruct(databack);
  }

  public CLOB getAllAttributes(byte ctx[][]) throws SQLException
  {
    CLOB result = null;
    // Creates an empty temporary CLOB on the server so the base call has a LOB to write the
    // attributes into.
    String query = " DECLARE  tempClob Clob;  BEGIN  DBMS_LOB.CREATETEMPORARY(tempClob, true, 10);  ? := tempClob;  END ; ";
    OracleCallableStatement oraclecallablestatement = null;
    try
    {
      oraclecallablestatement = (OracleCallableStatement)conn.prepareCall(query);
      oraclecallablestatement.registerOutParameter(1, OracleTypes.CLOB);
      oraclecallablestatement.execute();
      result = oraclecallablestatement.getCLOB(1);
    }
    finally
    {
      if (oraclecallablestatement != null) oraclecallablestatement.close();
    }
    // The temporary CLOB goes in through a holder because the base call may hand back a different
    // LOB; the caller receives whatever ends up in element 0.
    CLOB datacontent[] = new CLOB[1];
    datacontent[0] = result;
    OrdVideoBase databack = super._getAllAttributes(ctx, datacontent);
    copyStruct(databack);
    return datacontent[0];
  }

  public String getAttribute(byte ctx[][], String attributeName)
    throws SQLException
  {
    String values = super._getAttribute(ctx, attributeName);
    return values;
  }

  public BFILE getBFILE()
    throws SQLException
  {
    BFILE result = super._getBFILE();
    return result;
  }

  /**
   * A null attribute maps to 0, so callers cannot tell an unset bit rate from a real 0; the other
   * numeric getters below follow the same rule.
   */
  public int getBitRate()
    throws SQLException
  {
    int result;
    if(super.get_BitRate() != null)
      result = super.get_BitRate().intValue();
    else
      result = 0;
    return result;
  }

  public CLOB getComments()
    throws SQLException
  {
    CLOB result = super.get_Comments();
    return result;
  }

  public String getCompressionType()
    throws SQLException
  {
    String result = super.get_CompressionType();
    return result;
  }

  /**
   * Goes through the writeable source path, unlike getContentReadOnly, so the BLOB returned is the
   * one held by the source stored back into the struct; the load methods write into this BLOB.
   */
  public BLOB getContent()
    throws SQLException
  {
    return getSetSourceObject().getLocaldata();
  }

  public BLOB getContentInLob(byte ctx[][], String content_format[], String content_mimetype[])
    throws SQLException
  {
    BLOB result = null;
    // Same pattern as getAllAttributes, but with a temporary BLOB.
    String query = " DECLARE  tempBlob Blob;  BEGIN  DBMS_LOB.CREATETEMPORARY(tempBlob, true, 10);  ? := tempBlob;  END ; ";
    OracleCallableStatement oraclecallablestatement = null;
    try
    {
      oraclecallablestatement = (OracleCallableStatement)conn.prepareCall(query);
      oraclecallablestatement.registerOutParameter(1, OracleTypes.BLOB);
      oraclecallablestatement.execute();
      result = oraclecallablestatement.getBLOB(1);
    }
    finally
    {
      if (oraclecallablestatement != null) oraclecallablestatement.close();
    }
    BLOB contentLob[] = new BLOB[1];
    contentLob[0] = result;
    OrdVideoBase databack = super._getContentInLob(ctx, contentLob, content_mimetype, content_format);
    copyStruct(databack);
    return contentLob[0];
  }

  public int getContentLength()
    throws SQLException
  {
    int result = super._getContentLength();
    return result;
  }

  public int getContentLength(byte ctx[][])
    throws SQLException
  {
    int result = super._getContentLength(ctx);
    return result;
  }

  /**
   * Reads the source attribute directly without writing it back; the getDataIn methods use this
   * path because they only read.
   */
  BLOB getContentReadOnly()
    throws SQLException
  {
    return getSourceObject().getLocaldata();
  }

  /**
   * Pulls the whole content BLOB into memory through OrdMediaUtil, which is why OutOfMemoryError
   * is declared.
   */
  public byte[] getDataInByteArray()
    throws SQLException, IOException, OutOfMemoryError
  {
    return OrdMediaUtil.getDataInByteArray(getContentReadOnly());
  }

  public boolean getDataInFile(String fileName)
    throws SQLException, IOException
  {
    return OrdMediaUtil.getDataInFile(fileName, getContentReadOnly());
  }

  public InputStream getDataInStream()
    throws SQLException
  {
    return (getContentReadOnly().getBinaryStream());
  }

  public String getDescription()
    throws SQLException
  {
    String result = super.get_Description();
    return result;
  }

  public static CustomDatumFactory getFactory()
  {
    return _OrdVideoFactory;
  }

  public String getFormat()
    throws SQLException
  {
    String result = super.get_Format();
    return result;
  }

  public int getFrameRate()
    throws SQLException
  {
    int result;
    if(super.get_FrameRate() != null)
      result = super.get_FrameRate().intValue();
    else
      result = 0;
    return result;
  }

  public int getFrameResolution()
    throws SQLException
  {
    int result;
    if(super.get_FrameResolution() != null)
      result = super.get_FrameResolution().intValue();
    else
      result = 0;
    return result;
  }

  public int getHeight()
    throws SQLException
  {
    int result;
    if(super.get_Height() != null)
      result = super.get_Height().intValue();
    else
      result = 0;
    return result;
  }

  /**
   * Shared instance with no struct, used only as the factory returned by getFactory and behind
   * getORADataFactory.
   */
  static final OrdVideo _OrdVideoFactory = new OrdVideo();

  public String getMimeType()
    throws SQLException
  {
    String result = super.get_MimeType();
    return result;
  }

  public int getNumberOfColors()
    throws SQLException
  {
    int result;
    if(super.get_NumberOfColors() != null)
      result = super.get_NumberOfColors().intValue();
    else
      result = 0;
    return result;
  }

  public int getNumberOfFrames()
    throws SQLException
  {
    int result;
    if(super.get_NumberOfFrames() != null)
      result = super.get_NumberOfFrames().intValue();
    else
      result = 0;
    return result;
  }

  public static ORADataFactory getORADataFactory()
  {
    return _OrdVideoORADataFactory;
  }

  /**
   * Adapts the older CustomDatum factory to the ORAData interface by delegating to the same create
   * method and casting its result.
   */
  protected static final ORADataFactory _OrdVideoORADataFactory = new ORADataFactory()
  {
    public ORAData create(Datum d, int sqlType)
      throws SQLException
    {
      return (ORAData)(OrdVideo.getFactory().create(d, sqlType));
    }
  };

  /**
   * Reads the source, stores it back with set_Source and returns the value read again after that
   * store. Every method that changes the source (clearLocal, setLocal, setContent, setSource,
   * getContent) uses this path, while pure readers use getSourceObject.
   */
  private OrdSource getSetSourceObject()
    throws SQLException
  {
    OrdSource local = super.get_Source();
    super.set_Source(local);
    return super.get_Source();
  }

  public String getSource()
    throws SQLException
  {
    String result = super._getSource();
    return result;
  }

  public String getSourceLocation()
    throws SQLException
  {
    return getSourceObject().getSrclocation();
  }

  public String getSourceName()
    throws SQLException
  {
    return getSourceObject().getSrcname();
  }

  private OrdSource getSourceObject()
    throws SQLException
  {
    return super.get_Source();
  }

  public String getSourceType()
    throws SQLException
  {
    return getSourceObject().getSrctype();
  }

  public Timestamp getUpdateTime()
    throws SQLException
  {
    return getSourceObject().getUpdatetime();
  }

  public int getVideoDuration()
    throws SQLException
  {
    int result;
    if(super.get_VideoDuration() != null)
      result = super.get_VideoDuration().intValue();
    else
      result = 0;
    return result;
  }

  public int getWidth()
    throws SQLException
  {
    int result;
    if(super.get_Width() != null)
      result = super.get_Width().intValue();
    else
      result = 0;
    return result;
  }

  public void importData(byte ctx[][])
    throws SQLException
  {
    OrdVideoBase databack = super._importData(ctx);
    copyStruct(databack);
  }

  public void importFrom(byte ctx[][], String sourceType, String sourceLocation, String sourceName)
    throws SQLException
  {
    OrdVideoBase databack = super._importFrom(ctx, sourceType, sourceLocation, sourceName);
    copyStruct(databack);
  }

  /**
   * A null flag counts as local. Otherwise the flag is truncated to an int: 1 gives true, 0 gives
   * false, and 0.5 truncates to 0 and so also gives false.
   */
  public boolean isLocal()
    throws SQLException
  {
    boolean result = false;
    BigDecimal local = getSourceObject().getLocal();
    if(local == null)
      result = true;
    else
    if(local.intValue() == 0)
      result = false;
    else
      result = true;
    return result;
  }

  /**
   * The order matters: deleteContent and setUpdateTime both replace the struct, so getContent is
   * called last to fetch the BLOB from the refreshed struct after the local flag has been set to
   * 1. setUpdateTime receives null, and the base call decides what that means.
   */
  public boolean loadDataFromByteArray(byte bytes[])
    throws SQLException, IOException
  {
    deleteContent();
    setLocal();
    setUpdateTime(null);
    return OrdMediaUtil.loadDataFromByteArray(bytes, getContent());
  }

  /**
   * Same four-step order as loadDataFromByteArray, with the bytes read from the named file.
   */
  public boolean loadDataFromFile(String fileName)
    throws SQLException, IOException
  {
    deleteContent();
    setLocal();
    setUpdateTime(null);
    return OrdMediaUtil.loadData(fileName, getContent());
  }

  /**
   * Same four-step order again, with the bytes copied from the caller's stream.
   */
  public boolean loadDataFromInputStream(InputStream dataStream)
    throws SQLException, IOException
  {
    deleteContent();
    setLocal();
    setUpdateTime(null);
    return OrdMediaUtil.loadDataFromInputStream(dataStream, getContent());
  }

  /**
   * accessmode and ctx pass straight to the base call; the integer it returns is handed back
   * unchanged after the updated struct is adopted.
   */
  public int openSource(byte accessmode[], byte ctx[][])
    throws SQLException
  {
    OrdVideoBase databackVideo[] = new OrdVideoBase[1];
    databackVideo[0] = null;
    Integer result = super._openSource(accessmode, ctx, databackVideo);
    copyStruct(databackVideo[0]);
    return result.intValue();
  }

  /**
   * Returns the base call's byte result as is, while resultMsg is passed through for the base call
   * to fill.
   */
  public byte[] processSourceCommand(byte ctx[][], String cmd, String args, byte resultMsg[][])
    throws SQLException
  {
    OrdVideoBase databackVideo[] = new OrdVideoBase[1];
    databackVideo[0] = null;
    byte dataBytes[] = super._processSourceCommand(ctx, cmd, args, resultMsg, databackVideo);
    copyStruct(databackVideo[0]);
    return dataBytes;
  }

  public byte[] processVideoCommand(byte ctx[][], String cmd, String args, byte resultMsg[][])
    throws SQLException
  {
    OrdVideoBase databackVideo[] = new OrdVideoBase[1];
    databackVideo[0] = null;
    byte dataBytes[] = super._processVideoCommand(ctx, cmd, args, resultMsg, databackVideo);
    copyStruct(databackVideo[0]);
    return dataBytes;
  }

  /**
   * The holder starts with the requested byte count and the base call may overwrite it. The value
   * in it afterwards is returned, so a request for 4096 bytes that the base reports as 1000
   * returns 1000.
   */
  public int readFromSource(byte ctx[][], int offset, int bytes, byte data[][])
    throws SQLException
  {
    Integer bytesread[] = new Integer[1];
    bytesread[0] = new Integer(bytes);
    OrdVideoBase databack = super._readFromSource(ctx, new Integer(offset), bytesread, data);
    copyStruct(databack);
    return bytesread[0].intValue();
  }

  public void setBitRate(int bitrate)
    throws SQLException
  {
    super.set_BitRate(new Integer(bitrate));
  }

  public void setComments(CLOB comments)
    throws SQLException
  {
    super.set_Comments(comments);
  }

  public void setCompressionType(String compType)
    throws SQLException
  {
    super.set_CompressionType(compType);
  }

  void setContent(BLOB content)
    throws SQLException
  {
    getSetSourceObject().setLocaldata(content);
  }

  public void setDescription(String description)
    throws SQLException
  {
    super.set_Description(description);
  }

  public void setFormat(String format)
    throws SQLException
  {
    super.set_Format(format);
  }

  public void setFrameRate(int framerate)
    throws SQLException
  {
    super.set_FrameRate(new Integer(framerate));
  }

  public void setFrameResolution(int frameResolution)
    throws SQLException
  {
    super.set_FrameResolution(new Integer(frameResolution));
  }

  public void setHeight(int height)
    throws SQLException
  {
    super.set_Height(new Integer(height));
  }

  /**
   * The base method takes its arguments in a different order from this signature: width, height,
   * frameResolution, framerate, videoDuration, numberOfFrames, comptype, numberOfColors, bitRate.
   * Any change to either signature must keep this mapping.
   */
  public void setKnownAttributes(String format, int bitRate, int framerate, int frameResolution, int height, int width, int numberOfColors, String comptype, int numberOfFrames, int videoDuration)
    throws SQLException
  {
    OrdVideoBase databack = super._setKnownAttributes(format, new Integer(width), new Integer(height), new Integer(frameResolution), new Integer(framerate), new Integer(videoDuration), new Integer(numberOfFrames), comptype, new Integer(numberOfColors), new Integer(bitRate));
    copyStruct(databack);
  }

  public void setLocal()
    throws SQLException
  {
    getSetSourceObject().setLocal(new BigDecimal(1.0D));
  }

  public void setMimeType(String mimeType)
    throws SQLException
  {
    super.set_MimeType(mimeType);
  }

  public void setNumberOfColors(int numberOfColors)
    throws SQLException
  {
    super.set_NumberOfColors(new Integer(numberOfColors));
  }

  public void setNumberOfFrames(int numberOfFrames)
    throws SQLException
  {
    super.set_NumberOfFrames(new Integer(numberOfFrames));
  }

  public void setProperties(byte ctx[][])
    throws SQLException
  {
    OrdVideoBase databack = super._setProperties(ctx);
    copyStruct(databack);
  }

  public void setProperties(byte ctx[][], boolean setComments)
    throws SQLException
  {
    // Bind 2 arrives as INTEGER and the block turns 1 into TRUE and anything else into FALSE
    // before calling obj.setProperties. Bind 4 returns the modified object.
    String query = "declare  obj ordsys.OrdVideo;  res BOOLEAN;  setComments INTEGER;   begin    obj := ?;  setComments := ? ;  if setComments = 1 then  res := TRUE;  else   res := FALSE;  end  if;   obj.setProperties(?,res);  ? := obj;  end;";
    OracleCallableStatement oraclecallablestatement = null;
    try
    {
      oraclecallablestatement = (OracleCallableStatement)conn.prepareCall(query);
      oraclecallablestatement.setORAData(1, this);
      // The Java boolean is sent as 1 or 0 to match the INTEGER the block expects.
      if(setComments)
        oraclecallablestatement.setInt(2, 1);
      else
        oraclecallablestatement.setInt(2, 0);
      oraclecallablestatement.setBytes(3, ctx[0]);
      // Bind 3 is in/out; the updated context replaces ctx[0].
      oraclecallablestatement.registerOutParameter(3, OracleTypes.VARBINARY);
      // Registered with this class's SQL type code and name so the returned object can be read
      // back as ORAData.
      oraclecallablestatement.registerOutParameter(4, _SQL_TYPECODE, _SQL_NAME);
      oraclecallablestatement.execute();
      ctx[0] = oraclecallablestatement.getBytes(3);
      // The returned object is built by this class's ORAData factory, so the cast to OrdVideo
      // holds, and only its struct is adopted.
      copyStruct((OrdVideo)oraclecallablestatement.getORAData(4, getORADataFactory()));
    }
    finally
    {
      if (oraclecallablestatement != null) oraclecallablestatement.close();
    }
  }

  /**
   * Sets the type, location and name fields on the writeable source object; the local flag and the
   * content BLOB are left untouched.
   */
  public void setSource(String source_type, String source_location, String source_name)
    throws SQLException
  {
    OrdSource local = getSetSourceObject();
    local.setSrctype(source_type);
    local.setSrclocation(source_location);
    local.setSrcname(source_name);
  }

  void setSourceObject(OrdSource ordsource)
    throws SQLException
  {
    super.set_Source(ordsource);
  }

  /**
   * Unlike the plain attribute setters, this runs through the base server call and adopts the
   * returned struct, so the stored time is whatever the server sets.
   */
  public void setUpdateTime(Timestamp timestamp)
    throws SQLException
  {
    OrdVideoBase databack = super._setUpdateTime(timestamp);
    copyStruct(databack);
  }

  public void setVideoDuration(int videoDuration)
    throws SQLException
  {
    super.set_VideoDuration(new Integer(videoDuration));
  }

  public void setWidth(int width)
    throws SQLException
  {
    super.set_Width(new Integer(width));
  }

  /**
   * The length is boxed for the base call, and its Integer status is unboxed as the return value
   * after the struct is adopted.
   */
  public int trimSource(byte ctx[][], int length)
    throws SQLException
  {
    OrdVideoBase databackVideo[] = new OrdVideoBase[1];
    databackVideo[0] = null;
    Integer result = super._trimSource(ctx, new Integer(length), databackVideo);
    copyStruct(databackVideo[0]);
    return result.intValue();
  }

  /**
   * Works like readFromSource: the holder starts at the requested count and returns whatever count
   * the base call leaves in it, with data supplying the bytes to write from the given offset.
   */
  public int writeToSource(byte ctx[][], int offset, int bytes, byte data[])
    throws SQLException
  {
    Integer byteswritten[] = new Integer[1];
    byteswritten[0] = new Integer(bytes);
    OrdVideoBase databack = super._writeToSource(ctx, new Integer(offset), byteswritten, data);
    copyStruct(databack);
    return byteswritten[0].intValue();
  }
}
