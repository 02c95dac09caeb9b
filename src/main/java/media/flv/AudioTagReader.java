/*
 * Turns the audio tags of an FLV stream into samples of one track output. parseHeader reads each
 * tag's first byte and fixes the codec on the first tag only; MP3 and G.711 get their track format
 * there, while AAC waits for its sequence header in parsePayload. parsePayload must run after
 * parseHeader for the same tag, because it branches on the audioFormat that parseHeader stored,
 * and it writes the rest of the tag as a single sample.
 */
package media.flv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AacUtil;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;

/** Reads the audio tags of an FLV stream (MP3, G.711 or AAC) into one track. */
final class AudioTagReader {
    private static final int AUDIO_FORMAT_MP3 = 2;
    private static final int AUDIO_FORMAT_ALAW = 7;
    private static final int AUDIO_FORMAT_ULAW = 8;
    private static final int AUDIO_FORMAT_AAC = 10;
    private static final int AAC_PACKET_TYPE_SEQUENCE_HEADER = 0;
    private static final int AAC_PACKET_TYPE_AAC_RAW = 1;
    /**
     * Indexed by the two rate bits of the header byte, so an index of 0 to 3 always lands in
     * range.
     */
    private static final int[] AUDIO_SAMPLING_RATE_TABLE = {5512, 11025, 22050, 44100};

    private final TrackOutput output;
    /**
     * Set after the first header; from then on the codec is fixed and later header bytes are
     * skipped unread.
     */
    private boolean hasParsedAudioDataHeader;
    /**
     * True once output.format has been called, so an AAC sequence header is used only once.
     */
    private boolean hasOutputFormat;
    private int audioFormat;

    AudioTagReader(TrackOutput output) {
        this.output = output;
    }

    /** Reads the tag's first byte; the format is taken from the first tag only. */
    boolean parseHeader(ParsableByteArray data) throws ParserException {
        if (hasParsedAudioDataHeader) {
            data.skipBytes(1);
            return true;
        }
        int header = data.readUnsignedByte();
        audioFormat = (header >> 4) & 0x0F;
        if (audioFormat == AUDIO_FORMAT_MP3) {
            // Example: header 0x2E gives format (0x2E >> 4) & 0x0F = 2, MP3, and rate index (0x2E
            // >> 2) & 0x03 = 3, so 44100 Hz.
            int sampleRate = AUDIO_SAMPLING_RATE_TABLE[(header >> 2) & 0x03];
            output.format(new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_MPEG)
                    .setChannelCount(1).setSampleRate(sampleRate).build());
            hasOutputFormat = true;
        } else if (audioFormat == AUDIO_FORMAT_ALAW || audioFormat == AUDIO_FORMAT_ULAW) {
            String mimeType = audioFormat == AUDIO_FORMAT_ALAW ? MimeTypes.AUDIO_ALAW : MimeTypes.AUDIO_MLAW;
            output.format(new Format.Builder().setSampleMimeType(mimeType)
                    .setChannelCount(1).setSampleRate(8000).build());
            hasOutputFormat = true;
        } else if (audioFormat != AUDIO_FORMAT_AAC) {
            // Any format other than MP3, A-law, µ-law or AAC stops parsing with an exception; AAC
            // falls through with no format yet, because its format comes from the sequence header
            // in parsePayload.
            throw ParserException.createForUnsupportedContainerFeature("Audio format not supported: " + audioFormat);
        }
        hasParsedAudioDataHeader = true;
        return true;
    }

    /** Returns whether a sample was written; an AAC sequence header gives the track's format instead. */
    boolean parsePayload(long timeUs, ParsableByteArray data) throws ParserException {
        if (audioFormat == AUDIO_FORMAT_MP3) {
            writeSample(timeUs, data);
            return true;
        }
        // For every format but MP3, the first payload byte is read as a packet type before the
        // sample.
        int packetType = data.readUnsignedByte();
        if (packetType == AAC_PACKET_TYPE_SEQUENCE_HEADER && !hasOutputFormat) {
            byte[] audioSpecificConfig = new byte[data.bytesLeft()];
            data.readBytes(audioSpecificConfig, 0, audioSpecificConfig.length);
            AacUtil.Config aacConfig = AacUtil.parseAudioSpecificConfig(audioSpecificConfig);
            output.format(new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC)
                    .setCodecs(aacConfig.codecs).setChannelCount(aacConfig.channelCount)
                    .setSampleRate(aacConfig.sampleRateHz)
                    .setInitializationData(Collections.singletonList(audioSpecificConfig)).build());
            hasOutputFormat = true;
            return false;
        }
        // From here a non-AAC payload is written whole, while AAC writes only raw packets; a
        // repeated sequence header or any other AAC packet type returns false and writes nothing.
        if (audioFormat != AUDIO_FORMAT_AAC || packetType == AAC_PACKET_TYPE_AAC_RAW) {
            writeSample(timeUs, data);
            return true;
        }
        return false;
    }

    private void writeSample(long timeUs, ParsableByteArray data) {
        // The whole rest of the tag becomes one sample with the tag's time, flagged as a key
        // frame.
        int sampleSize = data.bytesLeft();
        output.sampleData(data, sampleSize);
        output.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
    }
}
