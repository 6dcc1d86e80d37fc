package umg.core.lidar.pulsewaves;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.commons.lang.mutable.MutableLong;

/**
 * Reads the little-endian records of PulseWaves streams.
 */
final class LittleEndian {

    /**
     * Reads size bytes from in and advances cursor by them; a failed or short read throws
     * UncheckedIOException.
     */
    static ByteBuffer read(InputStream in, MutableLong cursor, int size) {
        byte[] bytes = new byte[size];
        try {
            if (in.readNBytes(bytes, 0, size) < size) {
                throw new EOFException(String.format("Stream ends before byte %d", cursor.longValue() + size));
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        cursor.add(size);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
