/*
 * Builds small pulse and waves file pairs byte by byte in a temporary folder and runs the
 * converter over them with a fixed metadata file. It then checks the written protobuf lists: one
 * pulse's field values, the split into files of a set pulse count, the source id taken from a
 * flight tag in the name, a pair missing its waves file, and waves stored out of pulse order.
 */
package umg.core.lidar.protobuf.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import umg.core.lidar.protobuf.pulsewaves.PWProtos.PWListP;
import umg.core.lidar.protobuf.pulsewaves.PWProtos.PulseP;
import umg.core.lidar.protobuf.pulsewaves.PWProtos.SegmentP;

class PW2ProtoTest {

    @TempDir
    Path in;
    @TempDir
    Path out;

    /**
     * Writes name.pls (header, a scanner and a descriptor record, then 52-byte pulses) and
     * name.wvs, where the 20-byte waves of pulse i take place slots[i].
     */
    void writePair(String name, int... slots) throws IOException {
        // d is where the descriptor payload starts: 352 header bytes, a 96-byte record header, the
        // 248-byte scanner payload and another 96-byte record header; s = d + 92 + 104 is the
        // record of sampling 1.
        int n = slots.length, d = 792, s = d + 196;
        // Pulses start at 1092, right after the 300-byte descriptor payload; each takes 52 bytes,
        // so the header's pulse size of 52 exceeds the 48 bytes of fields.
        ByteBuffer pls = ByteBuffer.allocate(1092 + 52 * n).order(ByteOrder.LITTLE_ENDIAN);
        pls.putLong(176, 1092).putLong(184, n).putInt(200, 52).putInt(216, 2).putDouble(224, 1e-6).putDouble(232, 1e9)
                .putDouble(256, 0.01).putDouble(264, 0.01).putDouble(272, 0.01).putDouble(280, 1000).putDouble(288, 2000).putDouble(296, 10)
                .putInt(368, 100001).putLong(376, 248).putInt(712, 200001).putLong(720, 300)
                // 2 extra waves bytes; sampling 0: one segment of 3 8-bit samples, no duration
                .putShort(d + 12, (short) 2).putShort(d + 14, (short) 2).putShort(d + 114, (short) 1).putInt(d + 116, 3).putShort(d + 120, (short) 8)
                // sampling 1: 8-bit segment count, 16-bit duration (scale 0.5, offset 100), 16-bit count, 16-bit samples
                .put(s + 11, (byte) 16).putFloat(s + 12, 0.5f).putFloat(s + 16, 100).put(s + 20, (byte) 8).put(s + 21, (byte) 16).putShort(s + 28, (short) 16);
        ByteBuffer wvs = ByteBuffer.allocate(60 + 20 * n).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < n; i++) {
            int p = 1092 + 52 * i;
            // The waves offset is the 60 header bytes plus the slot's 20-byte place, so slot order
            // need not follow pulse order.
            pls.putLong(p, 1_000_000L * i).putLong(p + 8, 60 + 20 * slots[i]).putInt(p + 16, i).putInt(p + 20, 100)
                    .putInt(p + 28, i).putInt(p + 32, 100).putInt(p + 36, -1000).putShort(p + 40, (short) 7).putShort(p + 42, (short) -2)
                    .put(p + 44, (byte) 1).put(p + 45, (byte) 0xD0).put(p + 46, (byte) 200).put(p + 47, (byte) 5);
            wvs.position(60 + 20 * slots[i]);
            // These 20 bytes hold 2 extra bytes, then sampling 0's three 8-bit samples (its count
            // and duration take 0 bits), then sampling 1's segment count 2 and its segments:
            // duration -4 with one sample, duration -3 with two.
            wvs.putShort((short) 0xEEEE).put(new byte[]{(byte) i, (byte) 200, (byte) 255}).put((byte) 2)
                    .putShort((short) -4).putShort((short) 1).putShort((short) 40000)
                    .putShort((short) -3).putShort((short) 2).putShort((short) 40000).putShort((short) 40001);
        }
        Files.write(in.resolve(name + ".pls"), pls.array());
        Files.write(in.resolve(name + ".wvs"), wvs.array());
    }

    int run(String... more) throws IOException {
        // Offsets and scales are in X, Y, Z, T order, the values the expected pulse below is
        // derived from.
        Path meta = Files.writeString(in.resolve("meta.json"), "{\"offset\": [900, 2000, 0, 999999999], \"scale\": [0.001, 0.01, 0.01, 0.001],"
                + " \"flight_id_definition\": {\"fl01\": 11, \"fl02\": 12}}");
        String[] args = {"-i", in.toString(), "-o", out.toString(), "-meta_file", meta.toString(), "-threads", "2"};
        return new PW2Proto().run(Stream.concat(Stream.of(args), Stream.of(more)).toArray(String[]::new));
    }

    List<PulseP> read(String file) throws IOException {
        return PWListP.parseFrom(Files.readAllBytes(out.resolve(file))).getPulseList();
    }

    static int[] inOrder(int n) {
        return IntStream.range(0, n).toArray();
    }

    @Test
    void convertsEachPairIntoSegmentsWithTheFlightTagOfItsName() throws IOException {
        writePair("x_fl01", inOrder(5));
        // The upper-case tag FL02 still finds key fl02, giving source id 12 as the last assertion
        // checks.
        writePair("y_FL02", inOrder(4));
        assertEquals(0, run("-segment", "2"));

        PWListP first = PWListP.parseFrom(Files.readAllBytes(out.resolve("x_fl01-0.pwmsg")));
        assertEquals(900, first.getXOffset());
        assertEquals(0.001, first.getTScale());
        // For pulse 1, T 2000 is (1e6 * 1e-6 + 1e9 - 999999999) / 0.001 and anchor X 100010 is (1
        // * 0.01 + 1000 - 900) / 0.001; byte 0xD0 sets the edge bit and mirror facet 3.
        PulseP.Builder expected = PulseP.newBuilder().setT(2000).addAllAnchor(List.of(100010L, 100L, 1000L)).addAllTarget(List.of(100010L, 100L, 0L))
                .setFirstReturningSample(7).setLastReturningSample(-2).setDescriptorIndex(1).setEdgeOfScanLine(true).setMirrorFacet(3)
                .setIntensity(200).setClassification(5).setSourceId(11);
        expected.addSamplingBuilder().addSegmentBuilder().addAllSample(List.of(1, 200, 255));
        // A stored duration becomes value times 0.5 plus 100: -4 gives 98 and -3 gives 98.5.
        expected.addSamplingBuilder().addSegment(SegmentP.newBuilder().setDuration(98).addSample(40000))
                .addSegment(SegmentP.newBuilder().setDuration(98.5f).addAllSample(List.of(40000, 40001)));
        assertEquals(expected.build(), first.getPulse(1));

        //Each file holds 2 pulses, the last the rest, with no empty file after a full last segment
        assertEquals(List.of(2, 2, 1), List.of(read("x_fl01-0.pwmsg").size(), read("x_fl01-1.pwmsg").size(), read("x_fl01-2.pwmsg").size()));
        assertEquals(List.of(2, 2), List.of(read("y_FL02-0.pwmsg").size(), read("y_FL02-1.pwmsg").size()));
        assertFalse(Files.exists(out.resolve("x_fl01-3.pwmsg")) || Files.exists(out.resolve("y_FL02-2.pwmsg")));
        assertEquals(12, read("y_FL02-1.pwmsg").get(1).getSourceId());
    }

    @Test
    void flightTagCursorCutsTheTagFromTheName() throws IOException {
        writePair("FL02_fl01", inOrder(1));
        writePair("FL03_fl01", inOrder(1));
        // The cursor 0 4 takes the first four characters, FL02, instead of the fl01 later in the
        // name.
        run("-segment", "2", "-flight_tag_cursor", "0", "4");
        assertEquals(12, read("FL02_fl01-0.pwmsg").get(0).getSourceId());
        //A tag that is not a key gives 0, as a name without a tag does
        assertEquals(0, read("FL03_fl01-0.pwmsg").get(0).getSourceId());
    }

    @Test
    void pairWithoutWavesFileIsSkipped() throws IOException {
        writePair("a", inOrder(1));
        writePair("b", inOrder(1));
        Files.delete(in.resolve("b.wvs"));
        // The run still exits 0 and converts pair a.
        assertEquals(0, run("-segment", "2"));
        assertEquals(1, read("a-0.pwmsg").size());
        assertFalse(Files.exists(out.resolve("b-0.pwmsg")));
    }

    @Test
    void wavesOutOfOrderAreReadByReopeningTheWavesFile() throws IOException {
        // Pulses 0, 1 and 2 keep their waves in slots 2, 0 and 1; sample 0 of each is its pulse
        // index, so the result shows whether pulse order was kept.
        writePair("a", 2, 0, 1);
        run("-segment", "10");
        assertEquals(List.of(0, 1, 2), read("a-0.pwmsg").stream().map(p -> p.getSampling(0).getSegment(0).getSample(0)).toList());
    }
}
