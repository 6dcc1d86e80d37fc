package umg.core.lidar.pulsewaves;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Pulse descriptor: a 92-byte composition record, then one 104-byte record per sampling.
 */
public class PulseDescriptor {

    private ByteBuffer data;

    /**
     * Parses the payload of a pulse descriptor record (IDs 200001 to 200255).
     */
    public void parse(byte[] payload) {
        data = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
    }

    public int readNumberOfExtraWavesBytes() {
        return data.getShort(12) & 0xFFFF;
    }

    public int readNumberOfSamplings() {
        return data.getShort(14) & 0xFFFF;
    }

    public int readBitsForDurationFromAnchor(int sampling) {
        return data.get(at(sampling, 11)) & 0xFF;
    }

    public float readScaleForDurationFromAnchor(int sampling) {
        return data.getFloat(at(sampling, 12));
    }

    public float readOffsetForDurationFromAnchor(int sampling) {
        return data.getFloat(at(sampling, 16));
    }

    public int readBitsForNumberOfSegments(int sampling) {
        return data.get(at(sampling, 20)) & 0xFF;
    }

    public int readBitsForNumberOfSamples(int sampling) {
        return data.get(at(sampling, 21)) & 0xFF;
    }

    public int readNumberOfSegments(int sampling) {
        return data.getShort(at(sampling, 22)) & 0xFFFF;
    }

    public int readNumberOfSamples(int sampling) {
        return data.getInt(at(sampling, 24));
    }

    public int readBitsPerSample(int sampling) {
        return data.getShort(at(sampling, 28)) & 0xFFFF;
    }

    //Byte position of a field in the record of a sampling
    private static int at(int sampling, int field) {
        return 92 + 104 * sampling + field;
    }
}
