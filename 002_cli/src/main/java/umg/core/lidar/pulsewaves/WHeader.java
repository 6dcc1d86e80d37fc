package umg.core.lidar.pulsewaves;

import java.io.InputStream;

import org.apache.commons.lang.mutable.MutableLong;

/**
 * Header of a .wvs file, 60 bytes; its fields are not used.
 */
public class WHeader {

    public void parse(InputStream in, MutableLong cursor) {
        LittleEndian.read(in, cursor, 60);
    }
}
