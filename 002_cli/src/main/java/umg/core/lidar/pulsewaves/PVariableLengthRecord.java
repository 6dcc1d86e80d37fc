package umg.core.lidar.pulsewaves;

import java.io.InputStream;
import java.nio.ByteBuffer;

import org.apache.commons.lang.mutable.MutableLong;

/**
 * Variable length record of a .pls file: a 96-byte header, then its payload.
 */
public class PVariableLengthRecord {

    private ByteBuffer header;
    private byte[] data;

    public void parse(InputStream in, MutableLong cursor) {
        header = LittleEndian.read(in, cursor, 96);
        data = LittleEndian.read(in, cursor, (int) header.getLong(24)).array();
    }

    public long readRecordID() {
        return header.getInt(16) & 0xFFFFFFFFL;
    }

    public byte[] readData() {
        return data;
    }
}
