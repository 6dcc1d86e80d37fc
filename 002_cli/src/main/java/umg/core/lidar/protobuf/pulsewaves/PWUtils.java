package umg.core.lidar.protobuf.pulsewaves;

import java.util.Arrays;

import umg.core.lidar.pulsewaves.PulseDescriptor;
import umg.core.lidar.pulsewaves.PulseRecord;
import umg.core.lidar.pulsewaves.Waves;

public class PWUtils {

    /**
     * Builds the PulseP of a pulse, its waves and its descriptor. Time and anchor/target
     * coordinates are moved from the file's offset and scale (currentOffset, currentScale) to
     * the dataset's (offset, scale), each in x, y, z, t order; each segment's duration gets its
     * sampling's scale and offset.
     */
    public static PWProtos.PulseP pw2PulseP(PulseRecord pls, Waves waves, PulseDescriptor descriptor,
            double[] currentOffset, double[] currentScale, double[] offset, double[] scale, int sourceID) {
        PWProtos.PulseP.Builder pulseP = PWProtos.PulseP.newBuilder()
                .setT(move(pls.readGPSTimestamp(), 3, currentOffset, currentScale, offset, scale))
                .setFirstReturningSample(pls.readFirstReturningSample())
                .setLastReturningSample(pls.readLastReturningSample())
                .setDescriptorIndex(pls.readPulseDescriptorIndex())
                .setEdgeOfScanLine(pls.readEdgeOfScanLine())
                .setScanDirection(pls.readScanDirection())
                .setMirrorFacet(pls.readMirrorFacet())
                .setIntensity(pls.readIntensity())
                .setClassification(pls.readClassification())
                .setSourceId(sourceID);
        for (int axis = 0; axis < 3; axis++) {
            pulseP.addAnchor(move(pls.readAnchor(axis), axis, currentOffset, currentScale, offset, scale))
                    .addTarget(move(pls.readTarget(axis), axis, currentOffset, currentScale, offset, scale));
        }
        int[][] durations = waves.readDurations();
        int[][][] samples = waves.readSamples();
        for (int m = 0; m < durations.length; m++) {
            PWProtos.SamplingP.Builder samplingP = pulseP.addSamplingBuilder();
            for (int k = 0; k < durations[m].length; k++) {
                samplingP.addSegmentBuilder()
                        .setDuration(descriptor.readScaleForDurationFromAnchor(m) * durations[m][k] + descriptor.readOffsetForDurationFromAnchor(m))
                        .addAllSample(Arrays.stream(samples[m][k]).boxed().toList());
            }
        }
        return pulseP.build();
    }

    //Integer of axis (0-3 for x, y, z, t) in the offset and scale "to", from its integer in "from"
    private static long move(long value, int axis, double[] fromOffset, double[] fromScale, double[] toOffset, double[] toScale) {
        return Math.round((value * fromScale[axis] + (fromOffset[axis] - toOffset[axis])) / toScale[axis]);
    }
}
