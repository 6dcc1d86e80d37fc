/*
 * Holds the fixed-size leading block of a pulse file in a buffer that parse fills while advancing
 * the shared cursor. Each accessor then reads one field at a fixed byte position, so parse must
 * run first or the accessors meet a null buffer.
 */
package umg.core.lidar.pulsewaves;

import java.io.InputStream;
import java.nio.ByteBuffer;

import org.apache.commons.lang.mutable.MutableLong;

/**
 * Header of a .pls file, 352 bytes; the variable length records follow it.
 */
public class PHeader {

    private ByteBuffer data;

    public void parse(InputStream in, MutableLong cursor) {
        data = LittleEndian.read(in, cursor, 352);
    }

    public long readNumberOfPulses() {
        return data.getLong(184);
    }

    public long readPulseFormat() {
        // The 32-bit field is widened without sign, so a stored 0xFFFFFFFF reads as 4294967295
        // rather than -1.
        return data.getInt(192) & 0xFFFFFFFFL;
    }

    public long readPulseSize() {
        return data.getInt(200) & 0xFFFFFFFFL;
    }

    public long readNumberOfVariableLengthRecords() {
        return data.getInt(216) & 0xFFFFFFFFL;
    }

    public double readTScaleFactor() {
        return data.getDouble(224);
    }

    public double readTOffset() {
        return data.getDouble(232);
    }

    public double readXScaleFactor() {
        return data.getDouble(256);
    }

    public double readYScaleFactor() {
        return data.getDouble(264);
    }

    public double readZScaleFactor() {
        return data.getDouble(272);
    }

    public double readXOffset() {
        return data.getDouble(280);
    }

    public double readYOffset() {
        return data.getDouble(288);
    }

    public double readZOffset() {
        return data.getDouble(296);
    }
}
