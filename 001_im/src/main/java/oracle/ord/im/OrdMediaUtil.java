package oracle.ord.im;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.BLOB;

/**
 The ORDMediaUtil Class <code>oracle.ord.im.OrdMediaUtil</code> provides some utility 
 functions 
*/
public class OrdMediaUtil 
{

	/**
 	 *	 Maximum number of bytes to copy at one time, reading from 
	 *	 the server, one chunk at a time.
	 */
	 public static final int READ_MAX_CHUNKSIZE = 	32768;


	/**
	* Maximum number of bytes to copy at one time, reading from the 
	 *	input stream (usually a local file), one chunk at a time.
	 */
	 public static final int LOAD_MAX_CHUNKSIZE = 	1048576;


	/**
	* default Maximum number of bytes to copy at one time, reading from the 
	* input stream (usually a local file), one chunk at a time.
	*/
	 public static final int DEFAULT_LOAD_MAX_CHUNKSIZE = 	32768;


  /**
	* Read data read in blob object <code>oracle.sql.BLOB</code> 
	* into a byte array 
	 * 
	 * @param blob <code>oracle.sql.BLOB</code> 
	 *	handle for media object
	 * 
	 * @return the byte array containing all the data from the blob object,
	 *	or null if the blob is empty
	 *
	 * @throws java.io.IOException if an IO error occurs 
	 *	 during reading from blob object
	 * @throws java.sql.SQLException if a database error occurs
	 *             during the loading process
	 * @throws java.lang.OutOfMemoryError if insufficient memory
	 *             to create the buffer.
	 */
	 public static byte[]  getDataInByteArray(BLOB blob) 
		throws java.io.IOException, java.sql.SQLException,OutOfMemoryError  
		{

		InputStream	  in  		= null;
		int		  length 	= 0;
		int		  totalCount 	= 0;
		int		  chunkSize  	= OrdMediaUtil.READ_MAX_CHUNKSIZE;
		byte[]		  buffer  	= null;

                // An empty BLOB gives null, not a zero-length array. The length is cast to int, so
                // the whole BLOB must fit in one array.
                if(((int)(blob.length()))== 0)
                   return null;

	   try
		{
		// initialize buffer for read/write at once
		buffer = new byte[(int)(blob.length()) ]; 
		}
	   catch (OutOfMemoryError msg) 
		{
		throw msg; 
		}

	  
		try 
		  {
	 	  in =	blob.getBinaryStream();

		  // read may return fewer bytes than requested, so the loop runs until the buffer is full
		  // or the stream ends, asking for at most 32768 bytes per call. For example, a 70000-byte
		  // BLOB is read as 32768, 32768 and 4464 bytes.
		  while (totalCount < buffer.length
		         && (length = in.read(buffer, totalCount,
		                 Math.min(chunkSize, buffer.length - totalCount))) != -1)
			{
			 totalCount += length;
			}
		  return 	buffer;
		 } //try
		finally
		  {
		  // Closes the BLOB stream even when a read fails.
		  in.close();
		  } //finally
		} //getDataInByteArray


	
	/**
	 * write the object data in the blob object 
	 *	to outfileName in the filesystem
	 * 
	 * @param outfileName - the name of file to copy to 
        * @param blob <code>oracle.sql.BLOB</code> handle for media object
	 * 
	 * @return true if successful
	 *
	 * @throws java.io.IOException if an IO error occurs during reading
	 *              from blob object
	 * @throws java.sql.SQLException if a database or server-side error occurs.
	 *
	 */
	public static boolean getDataInFile(String outfileName,
				oracle.sql.BLOB blob) 
		throws java.sql.SQLException, java.io.IOException 
		{ 

		FileOutputStream 	out 		= null;
		InputStream	 	in 		= null;
		byte[]			buffer 		= new byte[OrdMediaUtil.READ_MAX_CHUNKSIZE];
		int		 	length 		= 0;
		File			fout 		= new File(outfileName);

		try 
			{
		  	// FileOutputStream creates the file, or truncates an existing one.
		  	out =  new FileOutputStream(fout);
		  	in  =  blob.getBinaryStream();

		  	// Only the bytes actually read are written, so a short final read does not carry stale
		  	// buffer contents into the file.
		  	while ((length = in.read(buffer)) != -1)
				{
		 		out.write(buffer, 0, length );
		  		}
		  	return true;
		   	}  //try
		 finally
		   	{
		   	// Either stream may still be null if opening failed.
		   	if (out != null)
		   		out.close();
		   	if (in != null)
		   		in.close();
			}  //finally 
		}  //getDataInFile


  /**
 *
 * Initialize the image library with a particular version
 * 
 * @param theConn <code>oracle.jdbc.driver.OracleConnection</code> JDBC connection
 * handle to use for the connection
 * 
 * <pre><code>
   OrdMediaUtil.imCompatibilityInit(conn); 
   </code> </pre>
 *
 * @throws Exception with the returned error message if the initialization fails
 */
 
public static void  imCompatibilityInit( oracle.jdbc.driver.OracleConnection  theConn)		
	throws Exception
{


	  int  status  			= -1;
	  String		errMesg		= "";
	  //set version here
	  String 		version 	= "10.1.0"; 
          
          // Placeholder 1 receives the status as NUMBER and placeholder 2 the message as VARCHAR,
          // in the order registered below.
          String 		sqlCall 	= " DECLARE " +
                                          " version VARCHAR2(40); " +
                                          " begin "+ 
                  	                  "   version := '" + version +"' ; "+

	                                  " ? := ORDSYS.IM.compatibilityInit(version,?); "+ 
	                                  " end;";

           OracleCallableStatement  s             = null;				
           int                      bindID        = 1;				

        try
        {	
		
        s = (OracleCallableStatement) theConn.prepareCall(sqlCall);
		
        	// Registers return value
        	s.registerOutParameter(bindID++, oracle.jdbc.OracleTypes.NUMBER);
	   	s.registerOutParameter(bindID++, oracle.jdbc.OracleTypes.VARCHAR);
		s.execute( );
	  	status = s.getInt(1);
	  	errMesg =s.getString(2);
		    
        }
	finally
	{
	 if (s != null)
	  s.close();
	}

	// Any nonzero status becomes an Exception carrying the message returned by the server.
	if (status !=0)
	{
		throw new Exception(errMesg);
	}
	 
} 


 /**
 * Initialize the image library with a particular version
 * 
 * @param theConn <code>oracle.jdbc.OracleConnection</code> JDBC connection
 * handle to use for the connection
 * 
 * <pre><code>
   OrdMediaUtil.imCompatibilityInit(conn); 
   </code> </pre>
 *
 * @throws Exception with the returned error message if the initialization fails
 */
 
public static void  imCompatibilityInit( oracle.jdbc.OracleConnection  theConn)		
	throws Exception
{


	  int  status  			= -1;
	  String		errMesg		= "";
	  //set version here
	  String 		version 		= "10.1.0"; 
          
          String 		sqlCall 	= " DECLARE " +
                                          " version VARCHAR2(40); " +
                                          " begin "+ 
                  	                  "   version := '" + version +"' ; "+

	                                  " ? := ORDSYS.IM.compatibilityInit(version,?); "+ 
	                                  " end;";

          oracle.jdbc.OracleCallableStatement  s             = null;				
          int                      bindID        = 1;				

	try
	{
		// Same call as the driver-connection overload. The two bodies must stay identical.
		s = (OracleCallableStatement) theConn.prepareCall(sqlCall);
        	// Registers return value
        	s.registerOutParameter(bindID++, oracle.jdbc.OracleTypes.NUMBER);
	   	s.registerOutParameter(bindID++, oracle.jdbc.OracleTypes.VARCHAR);
		s.execute( );
	  	status = s.getInt(1);
	  	errMesg =s.getString(2);
	} 
	finally
	{ 
		if (s != null)
			s.close();
	}

	if (status !=0)
	{
		throw new Exception(errMesg);
	}
	 
} 





	/**
	* Load object contents from inputFileName into blob object.
	*  
	* @param inputFileName  - the name of file to copy from
	* @param blobObj <code>oracle.sql.BLOB</code> handle for media object data
	* 
	* @return true if successful
	*
	 *         Note that, it will try to use a not null buffer with highest 
	 *         possible capacity( OrdMediaUtil.LOAD_MAX_CHUNKSIZE). If 
	 *         OutOfMemory error occurs, then buffer with 
	 *         OrdMediaUtil.DEFAULT_LOAD_MAX_CHUNKSIZE will be used. If OutOfMemory
	*          still occurs, it throws OutOfMemoryError to caller.	
	*
	 * @throws java.io.IOException if an IO error occurs
	 * @throws java.sql.SQLException if a database error occurs.
	 * @throws java.lang.OutOfMemoryError if insufficient memory
	 *             to create the buffer.
	 */
	public static boolean loadData(String inputFileName, 
		oracle.sql.BLOB blobObj) 
		throws java.sql.SQLException, java.io.IOException 

	{ 
	
		int		 		fileLength    	= 0;
		int		 		streamPointer 	= 0;
		int		 		blobBufferSize 	= 0;
		byte[]                          blobBuffer	= null;
		File			 	inputFile 	= null;
		FileInputStream		 	streamReader 	= null;


		try
			{
			inputFile = new File(inputFileName);
			if (!inputFile.exists())
			  throw new FileNotFoundException();
			// The file length is cast to int. Files under 1048576 bytes get a buffer of exactly
			// their size; larger ones get 1048576. For example, a 300000-byte file gets a
			// 300000-byte buffer.
			fileLength = (int)inputFile.length();
			if (fileLength < OrdMediaUtil.LOAD_MAX_CHUNKSIZE) 
				blobBufferSize = fileLength;
			else
				blobBufferSize = OrdMediaUtil.LOAD_MAX_CHUNKSIZE;
			blobBuffer = new byte[blobBufferSize];
			}
		catch (OutOfMemoryError msg)
			{
			// If OutOfMemory error, use a smaller buffer 
			// with DEFAULT_LOAD_MAX_CHUNKSIZE.
			try
				{
				// On OutOfMemoryError the load retries with a 32768-byte buffer. A second failure
				// is passed to the caller.
				blobBufferSize = OrdMediaUtil.DEFAULT_LOAD_MAX_CHUNKSIZE;
				blobBuffer = new byte[blobBufferSize]; 
				}
			catch (OutOfMemoryError msgDefault)
				{
				//throw OutOfMemory error back to caller.
				throw msgDefault;
				}
			} 

		try
		  	{
		  	int i;

		  	// The BLOB is trimmed to zero length before writing, so no tail of an earlier, longer
		  	// value survives.
		  	streamReader = new FileInputStream(inputFile);
		  	// set blob to zero-length
                  	blobObj.trim(0L);                
 
		  	// copy from the file into the blob, one buffer at a time;
		  	// an empty buffer (empty file) reads 0 bytes and ends the loop
		  	while ((i = streamReader.read(blobBuffer)) > 0)
			  	{
			  	// putBytes writes the whole array, so a short read is first copied into an array
			  	// of exactly i bytes.
			  	if (i< blobBufferSize)
				  	{
				  	byte[] temp = new byte[i];
			  	  	for (int j = 0; j < i; j++)
			        	  temp[j] =  blobBuffer[j];
			    		// BLOB offsets are 1-based, hence streamPointer + 1. A 2621440-byte file
			    		// with a 1048576-byte buffer is written at 1, 1048577 and 2097153, the
			    		// last chunk being 524288 bytes.
			    		blobObj.putBytes(streamPointer + 1, temp);
                  	  	streamPointer += i ;
				  	} 
			  	else 
			    		{
			    		  blobObj.putBytes(streamPointer + 1, blobBuffer);
			          	  streamPointer += blobBufferSize;
			           	}
  	
		          	} 
		  	return true;
		  	}  
		finally
			{
		  	if (streamReader != null) streamReader.close();
			}    
	}


	/**
 	* Load data read in byte array into blob object.
 	* 
 	* @param inByteArray - the byte array to load  from
 	* @param blobObj <code>oracle.sql.BLOB</code> handle to load to
 	* 
 	* @return true if successful
        *
 	* @throws java.io.IOException if an IO error occurs
        * @throws java.sql.SQLException if a database error occurs.
 	*/
	public static boolean loadDataFromByteArray(byte[] inByteArray,
							oracle.sql.BLOB blobObj)
	        throws java.io.IOException, java.sql.SQLException
	{		
 		
                //set blob to zero-length
		blobObj.trim(0L);   

		//set the whole byte array to the blob locator
		blobObj.putBytes(1,inByteArray);

		return true; 
	}

	
	/**
 	* Load data read in input stream into blob object.
 	* 
 	* @param is <code>java.io.InputStream</code> the inputstream to load  from
 	* @param blob <code>oracle.sql.BLOB</code> handle to load to
 	* 
 	* @return true if successful
        *
 	* @throws java.io.IOException if an IO error occurs
        * @throws java.sql.SQLException if a database or server-side error occurs.
        * @throws java.lang.OutOfMemoryError if insufficient memory
        *             to create the buffer.
 	*/
	public static boolean loadDataFromInputStream(InputStream is,
	                                	    BLOB blob)
	        throws java.io.IOException, java.sql.SQLException,OutOfMemoryError
	{

		int		  streamPtr 		= 0;
		byte[]		  blobBuf 		= null;
	        int		  numBytesRead 		= 0;
		int               size                  = 0;
 		
	        try
		  	{
		  	//use a 256 KB buffer by default
		  	size = 262144;
		  	// Tries a 262144-byte buffer first. On OutOfMemoryError it falls back to
		  	// READ_MAX_CHUNKSIZE, and a second failure reaches the caller.
		  	blobBuf = new byte[size]; 
		  	}
	        catch (OutOfMemoryError msg)
		  	{
		  	try
			  	{
			  	size = OrdMediaUtil.READ_MAX_CHUNKSIZE;
			  	blobBuf = new byte[size]; 
			  	}
			catch (OutOfMemoryError omsg)
				{
				//Throw the OutOfMemory error msg back to to the caller
				throw omsg;
		   		}
		  	} //catch (OutOfMemoryError msg)


		// The BLOB is trimmed first, so the result holds only this stream's bytes.
		try 
			{
                  	// set blob to zero-length
		  	blob.trim(0L);

		  	while ((numBytesRead = is.read(blobBuf)) != -1)					
			  	{
			  	// a partial read is copied to a buffer of exactly that size
			  		
			  	if (numBytesRead < size)
				  	{
					// putBytes writes the whole array, so a partial read is sent as an exact-size
					// copy. Offsets stay 1-based through streamPtr + 1.
					byte[] temp = new byte[numBytesRead];

		            		for (int i = 0; i < numBytesRead; i++)  
				        	temp[i] =  blobBuf[i];   //copy to partial buffer

				    	blob.putBytes(streamPtr + 1, temp);
                  	        	streamPtr += numBytesRead ;
				  	} 
				else    
				    	{
				    	// otherwise the full buffer is written
			      	    	blob.putBytes(streamPtr + 1, blobBuf);
			      	    	// Here numBytesRead equals size, so the whole buffer is valid.
			      	    	streamPtr += numBytesRead;
				        }  
 	              }
		return true;
	     } //try
	    finally
		{
		// The caller's stream is closed here, whether loading succeeds or fails.
		is.close();
		} //finally
	} //loadDataFromInputStream


} // OrdMediaUtil
