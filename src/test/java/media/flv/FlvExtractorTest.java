/*
 * Builds an FLV stream in memory and runs FlvExtractor over it: one sniff of a fresh input, then
 * init with a recording output, then reads to end of input. Output and Track keep what the
 * extractor emits per track id, so the assertions can check the seek map, formats, sample times
 * and sample bytes.
 */
package media.flv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlvExtractorTest {

    /** Script, AAC and H.264 tags of a stream made here come out as formats, samples and a seek map. */
    @Test
    public void readsTagsIntoTracks() throws IOException {
        byte[] flv = buildFlv();
        Extractor extractor = new FlvExtractor();
        assertTrue(extractor.sniff(input(flv)));
        // Same 13-byte length as the FLV header plus the first previous-tag size, but without the
        // F, L, V signature, so sniff must reject it.
        assertFalse(extractor.sniff(input(new byte[] {'M', 'P', '4', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0})));

        Output output = new Output();
        extractor.init(output);
        ExtractorInput input = input(flv);
        // Each call gets a new PositionHolder that is never read, so any seek the extractor asks
        // for is ignored.
        while (extractor.read(input, new PositionHolder()) != Extractor.RESULT_END_OF_INPUT) {
            // read on
        }

        // The script's duration of 2.0 s becomes 2 000 000 µs; the one keyframes entry is what
        // should make the map seekable.
        assertEquals(2_000_000L, output.seekMap.getDurationUs());
        assertTrue(output.seekMap.isSeekable());
        Track audio = output.tracks.get(8);
        assertEquals(MimeTypes.AUDIO_AAC, audio.format.sampleMimeType);
        assertEquals(44100, audio.format.sampleRate);
        assertEquals(2, audio.format.channelCount);
        // Tag timestamp 10 ms gives 10 000 µs, and only the payload after the two header bytes
        // 0xAF, 1 reaches the track.
        assertEquals(List.of(10_000L), audio.timesUs);
        assertArrayEquals(new byte[] {1, 2, 3}, audio.data.toByteArray());
        Track video = output.tracks.get(9);
        assertEquals(MimeTypes.VIDEO_H264, video.format.sampleMimeType);
        assertEquals(320, video.format.width);
        assertEquals(240, video.format.height);
        assertEquals(List.of(20_000L), video.timesUs);
        // The tag carries the 4-byte length 0, 0, 0, 3 before the slice; the track should get the
        // start code 0, 0, 0, 1 in its place.
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84}, video.data.toByteArray());
    }

    private static ExtractorInput input(byte[] bytes) {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        DataReader reader = (buffer, offset, length) -> {
            int read = in.read(buffer, offset, length);
            return read < 0 ? C.RESULT_END_OF_INPUT : read;
        };
        return new DefaultExtractorInput(reader, 0, bytes.length);
    }

    private static byte[] buildFlv() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Header: signature, version 1, flags 0x05 (audio 0x04 plus video 0x01), header size 9,
        // then a zero previous-tag size, so the first tag starts at byte 13.
        out.write(new byte[] {'F', 'L', 'V', 1, 0x05, 0, 0, 0, 9, 0, 0, 0, 0});
        // onMetaData: duration 2 s, one key frame at 0 s
        ByteArrayOutputStream script = new ByteArrayOutputStream();
        DataOutputStream s = new DataOutputStream(script);
        s.writeByte(2);
        s.writeUTF("onMetaData");
        // AMF0: marker 2 is the string name, marker 8 an array of 2 entries; writeUTF gives the
        // 16-bit length that AMF0 keys and strings use.
        s.writeByte(8);
        s.writeInt(2);
        s.writeUTF("duration");
        s.writeByte(0);
        s.writeDouble(2.0);
        s.writeUTF("keyframes");
        s.writeByte(3);
        s.writeUTF("filepositions");
        s.writeByte(10);
        s.writeInt(1);
        s.writeByte(0);
        // 13.0 is the byte offset of the first tag.
        s.writeDouble(13.0);
        s.writeUTF("times");
        s.writeByte(10);
        s.writeInt(1);
        s.writeByte(0);
        s.writeDouble(0.0);
        s.writeUTF("");
        s.writeByte(9);
        tag(out, 18, 0, script.toByteArray());
        // AAC: AudioSpecificConfig (LC, 44.1 kHz, stereo), then one raw frame
        tag(out, 8, 0, new byte[] {(byte) 0xAF, 0, 0x12, 0x10});
        tag(out, 8, 10, new byte[] {(byte) 0xAF, 1, 1, 2, 3});
        // H.264: decoder configuration with a 320x240 baseline SPS and a PPS, then one key frame
        byte[] sps = {0x67, 0x42, 0x00, 0x1E, (byte) 0xDA, 0x05, 0x07, (byte) 0xE4};
        byte[] pps = {0x68, (byte) 0xCE, 0x3C, (byte) 0x80};
        ByteArrayOutputStream config = new ByteArrayOutputStream();
        DataOutputStream c = new DataOutputStream(config);
        // 0x17 is a key frame with codec 7 (AVC), then packet type 0 and composition time 0; the
        // record follows: version 1, profile 0x42, level 0x1E, 0xFF for 4-byte NAL lengths and
        // 0xE1 for one SPS.
        c.write(new byte[] {0x17, 0, 0, 0, 0, 1, 0x42, 0x00, 0x1E, (byte) 0xFF, (byte) 0xE1});
        c.writeShort(sps.length);
        c.write(sps);
        c.writeByte(1);
        c.writeShort(pps.length);
        c.write(pps);
        tag(out, 9, 0, config.toByteArray());
        tag(out, 9, 20, new byte[] {0x17, 1, 0, 0, 0, 0, 0, 0, 3, 0x65, (byte) 0x88, (byte) 0x84});
        return bytes.toByteArray();
    }

    /**
     * Writes one tag: type, 24-bit size and 24-bit timestamp as writeShort(v >> 8) plus
     * writeByte(v) (300 gives 00 01 2C), four zero bytes, the data, then the previous-tag size 11
     * + length. Values of 2^24 or more lose their top bits.
     */
    private static void tag(DataOutputStream out, int type, int timestampMs, byte[] data) throws IOException {
        out.writeByte(type);
        out.writeShort(data.length >> 8);
        out.writeByte(data.length);
        out.writeShort(timestampMs >> 8);
        out.writeByte(timestampMs);
        out.write(new byte[] {0, 0, 0, 0});
        out.write(data);
        out.writeInt(11 + data.length);
    }

    private static final class Output implements ExtractorOutput {
        final Map<Integer, Track> tracks = new HashMap<>();
        SeekMap seekMap;

        @Override
        public TrackOutput track(int id, int type) {
            return tracks.computeIfAbsent(id, key -> new Track());
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void seekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }
    }

    private static final class Track implements TrackOutput {
        Format format;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final List<Long> timesUs = new ArrayList<>();

        @Override
        public void format(Format format) {
            this.format = format;
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
            byte[] buffer = new byte[length];
            int read = input.read(buffer, 0, length);
            data.write(buffer, 0, read);
            return read;
        }

        @Override
        public void sampleData(ParsableByteArray bytes, int length, int part) {
            byte[] buffer = new byte[length];
            bytes.readBytes(buffer, 0, length);
            data.write(buffer, 0, length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            timesUs.add(timeUs);
        }
    }
}
