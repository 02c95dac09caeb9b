/*
 * Turns the H.264 video tags of an FLV stream into samples of one track output. parseHeader reads
 * the tag's first byte, rejects any codec but AVC and stores the frame type, which parsePayload
 * then uses for the same tag. The first AVC sequence header sets the track format and the NAL
 * length-field size; NAL packets are dropped until that header has been seen and until the first
 * key frame, after which their length-prefixed NAL units are written with 4-byte start codes.
 */
package media.flv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.video.AvcConfig;

/** Reads the H.264 video tags of an FLV stream into one track, NAL units with start codes. */
final class VideoTagReader {
    private static final int VIDEO_CODEC_AVC = 7;
    private static final int VIDEO_FRAME_KEYFRAME = 1;
    private static final int VIDEO_FRAME_VIDEO_INFO = 5;
    private static final int AVC_PACKET_TYPE_SEQUENCE_HEADER = 0;
    private static final int AVC_PACKET_TYPE_AVC_NALU = 1;

    private final TrackOutput output;
    /**
     * Reset to position 0 before each write, since output.sampleData consumes it.
     */
    private final ParsableByteArray nalStartCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    /**
     * Scratch buffer: each length field is read into its tail and then parsed as a 4-byte
     * big-endian unsigned integer.
     */
    private final ParsableByteArray nalLength = new ParsableByteArray(4);
    /**
     * Size in bytes of each NAL length prefix, taken from the sequence header.
     */
    private int nalUnitLengthFieldLength;
    private boolean hasOutputFormat;
    private boolean hasOutputKeyframe;
    private int frameType;

    VideoTagReader(TrackOutput output) {
        this.output = output;
    }

    /** Returns false for a video-info frame, which carries no picture. */
    boolean parseHeader(ParsableByteArray data) throws ParserException {
        int header = data.readUnsignedByte();
        int videoCodec = header & 0x0F;
        if (videoCodec != VIDEO_CODEC_AVC) {
            throw ParserException.createForUnsupportedContainerFeature("Video format not supported: " + videoCodec);
        }
        // Upper four bits give the frame type, e.g. header 0x17 gives frame type 1, a key frame,
        // with codec 7.
        frameType = (header >> 4) & 0x0F;
        return frameType != VIDEO_FRAME_VIDEO_INFO;
    }

    /** Returns whether a sample was written; samples before the first key frame are dropped. */
    boolean parsePayload(long timeUs, ParsableByteArray data) throws ParserException {
        int packetType = data.readUnsignedByte();
        // Adds the signed 24-bit composition time offset in milliseconds, e.g. 1,000,000 µs plus
        // an offset of 40 gives 1,040,000 µs.
        timeUs += data.readInt24() * 1000L;
        if (packetType == AVC_PACKET_TYPE_SEQUENCE_HEADER && !hasOutputFormat) {
            ParsableByteArray videoSequence = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(videoSequence.getData(), 0, data.bytesLeft());
            AvcConfig avcConfig = AvcConfig.parse(videoSequence);
            nalUnitLengthFieldLength = avcConfig.nalUnitLengthFieldLength;
            output.format(new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264)
                    .setCodecs(avcConfig.codecs).setWidth(avcConfig.width).setHeight(avcConfig.height)
                    .setPixelWidthHeightRatio(avcConfig.pixelWidthHeightRatio)
                    .setInitializationData(avcConfig.initializationData).build());
            hasOutputFormat = true;
            return false;
        }
        // Other packet types, and NAL packets that arrive before any sequence header, write
        // nothing.
        if (packetType != AVC_PACKET_TYPE_AVC_NALU || !hasOutputFormat) {
            return false;
        }
        boolean isKeyframe = frameType == VIDEO_FRAME_KEYFRAME;
        // Until a key frame has been written, non-key frames are dropped so the track starts on a
        // decodable picture.
        if (!hasOutputKeyframe && !isKeyframe) {
            return false;
        }
        // Each NAL unit's length prefix (1 to 4 bytes) is replaced by a 4-byte start code.
        byte[] nalLengthData = nalLength.getData();
        nalLengthData[0] = 0;
        nalLengthData[1] = 0;
        nalLengthData[2] = 0;
        // Example: with 2-byte prefixes the diff is 2, so bytes 0x01 0x2C land in positions 2 and
        // 3 and read as 300, and that unit adds 304 bytes; the zeroed leading bytes make shorter
        // prefixes read correctly.
        int nalUnitLengthFieldLengthDiff = 4 - nalUnitLengthFieldLength;
        int bytesWritten = 0;
        while (data.bytesLeft() > 0) {
            data.readBytes(nalLengthData, nalUnitLengthFieldLengthDiff, nalUnitLengthFieldLength);
            nalLength.setPosition(0);
            int bytesToWrite = nalLength.readUnsignedIntToInt();
            nalStartCode.setPosition(0);
            output.sampleData(nalStartCode, 4);
            output.sampleData(data, bytesToWrite);
            bytesWritten += 4 + bytesToWrite;
        }
        // One sample spans all NAL units of the tag, and bytesWritten counts the start codes as
        // well.
        output.sampleMetadata(timeUs, isKeyframe ? C.BUFFER_FLAG_KEY_FRAME : 0, bytesWritten, 0, null);
        // Set after any written sample, but only a key frame can be the first to get here.
        hasOutputKeyframe = true;
        return true;
    }
}
