package umg.core.lidar.pulsewaves;

import java.io.InputStream;
import java.nio.ByteBuffer;

import org.apache.commons.lang.mutable.MutableLong;

/**
 * Pulse record of format 0, its fields in the first 48 bytes.
 */
public class PulseRecord {

    private ByteBuffer data;

    public static PulseRecord createPulseRecord(int format) {
        if (format != 0) {
            throw new IllegalArgumentException(String.format("No support for pulse format %d", format));
        }
        return new PulseRecord();
    }

    /**
     * Reads one record of size bytes (the pulse size of the header, which may exceed 48).
     */
    public void parse(InputStream in, MutableLong cursor, long size) {
        data = LittleEndian.read(in, cursor, (int) size);
    }

    public long readGPSTimestamp() {
        return data.getLong(0);
    }

    public long readOffsetToWaves() {
        return data.getLong(8);
    }

    //Anchor X, Y or Z for axis 0, 1 or 2
    public int readAnchor(int axis) {
        return data.getInt(16 + 4 * axis);
    }

    //Target X, Y or Z for axis 0, 1 or 2
    public int readTarget(int axis) {
        return data.getInt(28 + 4 * axis);
    }

    public short readFirstReturningSample() {
        return data.getShort(40);
    }

    public short readLastReturningSample() {
        return data.getShort(42);
    }

    public int readPulseDescriptorIndex() {
        return data.get(44) & 0xFF;
    }

    public boolean readEdgeOfScanLine() {
        return (data.get(45) & 0x10) != 0;
    }

    public boolean readScanDirection() {
        return (data.get(45) & 0x20) != 0;
    }

    public int readMirrorFacet() {
        return (data.get(45) >> 6) & 3;
    }

    public int readIntensity() {
        return data.get(46) & 0xFF;
    }

    public int readClassification() {
        return data.get(47) & 0xFF;
    }
}
