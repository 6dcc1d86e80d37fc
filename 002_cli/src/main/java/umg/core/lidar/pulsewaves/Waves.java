package umg.core.lidar.pulsewaves;

import java.io.InputStream;
import java.nio.ByteBuffer;

import org.apache.commons.lang.mutable.MutableLong;

/**
 * Waves of one pulse: for each sampling of its descriptor, the segments' durations from anchor
 * (as stored, before the sampling's scale and offset) and samples.
 */
public class Waves {

    private int[][] durations;
    private int[][][] samples;

    /**
     * Reads the waves record that starts where in stands: the extra waves bytes (skipped), then
     * each sampling's segments; counts and durations absent from the record come from the
     * descriptor (a duration then is 0).
     */
    public void parse(InputStream in, MutableLong cursor, PulseDescriptor descriptor) {
        LittleEndian.read(in, cursor, descriptor.readNumberOfExtraWavesBytes());
        int noSamplings = descriptor.readNumberOfSamplings();
        durations = new int[noSamplings][];
        samples = new int[noSamplings][][];
        for (int m = 0; m < noSamplings; m++) {
            int noSegments = (int) readField(in, cursor, descriptor.readBitsForNumberOfSegments(m), false, descriptor.readNumberOfSegments(m));
            durations[m] = new int[noSegments];
            samples[m] = new int[noSegments][];
            for (int k = 0; k < noSegments; k++) {
                durations[m][k] = (int) readField(in, cursor, descriptor.readBitsForDurationFromAnchor(m), true, 0);
                int noSamples = (int) readField(in, cursor, descriptor.readBitsForNumberOfSamples(m), false, descriptor.readNumberOfSamples(m));
                int sampleBytes = descriptor.readBitsPerSample(m) / 8;
                ByteBuffer buffer = LittleEndian.read(in, cursor, noSamples * sampleBytes);
                samples[m][k] = new int[noSamples];
                for (int i = 0; i < noSamples; i++) {
                    samples[m][k][i] = (int) get(buffer, i * sampleBytes, sampleBytes, false);
                }
            }
        }
    }

    public int[][] readDurations() {
        return durations;
    }

    public int[][][] readSamples() {
        return samples;
    }

    //A field of 8, 16 or 32 bits, or the absent value when it has 0 bits
    private static long readField(InputStream in, MutableLong cursor, int bits, boolean signed, long absent) {
        return bits == 0 ? absent : get(LittleEndian.read(in, cursor, bits / 8), 0, bits / 8, signed);
    }

    private static long get(ByteBuffer buffer, int at, int bytes, boolean signed) {
        return switch (bytes) {
            case 1 -> signed ? buffer.get(at) : buffer.get(at) & 0xFF;
            case 2 -> signed ? buffer.getShort(at) : buffer.getShort(at) & 0xFFFF;
            default -> signed ? buffer.getInt(at) : buffer.getInt(at) & 0xFFFFFFFFL;
        };
    }
}
