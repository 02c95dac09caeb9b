/*
 * Parses an FLV stream for ExoPlayer as a state machine. read() loops through reading the file
 * header, skipping bytes, reading an 11-byte tag header, and passing the tag body to an audio,
 * video or script-data reader, then skipping the 4-byte size field before the next tag. The state,
 * pendingSkip and the current tag fields are shared between these steps, so each step sets up the
 * inputs of the next one. init must supply the output before read runs. One seek map is sent per
 * stream: either an index built from script metadata, or an unseekable map when media arrives
 * first.
 */
package media.flv;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

import static com.google.android.exoplayer2.C.TIME_UNSET;
import static com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO;
import static com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.IndexSeekMap;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;

public final class FlvExtractor implements Extractor {

    private static final int STATE_READING_FLV_HEADER = 1;
    private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
    private static final int STATE_READING_TAG_HEADER = 3;
    private static final int STATE_READING_TAG_DATA = 4;

    private static final int FLV_HEADER_SIZE = 9;
    private static final int TAG_HEADER_SIZE = 11;
    private static final int FLV_TAG_SIZE_FIELD_SIZE = 4;
    private static final int FLV_TAG = 4607062;
    private static final int TAG_TYPE_AUDIO = 8;
    private static final int TAG_TYPE_VIDEO = 9;
    private static final int TAG_TYPE_SCRIPT_DATA = 18;
    private static final int AUDIO_TRACK = 8;
    private static final int VIDEO_TRACK = 9;


    /**
     * A 4-byte buffer that sniff reuses for each of its peeks.
     */
    public final ParsableByteArray headerScratch = new ParsableByteArray(4);
    public final ParsableByteArray fileHeaderScratch = new ParsableByteArray(FLV_HEADER_SIZE);
    public final ParsableByteArray tagHeaderScratch = new ParsableByteArray(TAG_HEADER_SIZE);
    public final ParsableByteArray tagDataScratch = new ParsableByteArray();
    public final ScriptTagReader metadataReader = new ScriptTagReader();

    /**
     * Selects which step read() runs next; every step ends by setting it for the following step.
     */
    public int state = STATE_READING_FLV_HEADER;
    /**
     * The number of bytes skipToTagHeader will skip: the rest of the file header at first, then
     * the 4-byte size field after each tag.
     */
    public int pendingSkip;

    public ExtractorOutput output;
    public boolean seekMapSent;
    /**
     * When ptsOffsetSet is true, ptsOffset is added to every later tag timestamp. It is fixed when
     * the first tag is consumed and cleared only by a seek to position 0.
     */
    public boolean ptsOffsetSet;
    public long ptsOffset;

    public int tagType;
    public int tagDataSize;
    public long tagTimestamp;
    public AudioTagReader audioReader;
    public VideoTagReader videoReader;

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Each peekFully moves the peek position forward, so the three peeks read bytes 0–2, 3–4
        // and 5–8 of the header in turn.
        input.peekFully(headerScratch.getData(), 0, 3, false);
        headerScratch.setPosition(0);
        if (headerScratch.readUnsignedInt24() != FLV_TAG) {
            return false;
        }

        input.peekFully(headerScratch.getData(), 0, 2, false);
        headerScratch.setPosition(0);
        if ((headerScratch.readUnsignedShort() & 0xFA) != 0) {
            return false;
        }

        input.peekFully(headerScratch.getData(), 0, 4, false);
        headerScratch.setPosition(0);
        // Bytes 5–8 give the offset where the header ends, measured from the start of the file.
        int dataOffset = headerScratch.readInt();

        // Goes back to the start and jumps by that offset; the four bytes found there must be zero
        // for the input to be accepted.
        input.resetPeekPosition();
        input.advancePeekPosition(dataOffset, false);
        input.peekFully(headerScratch.getData(), 0, 4, false);
        headerScratch.setPosition(0);
        return headerScratch.readInt() == 0;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    /**
     * Position 0 restarts from the file header and clears the timestamp offset; any other position
     * is taken to be the start of a tag header.
     */
    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            state = STATE_READING_FLV_HEADER;
            ptsOffsetSet = false;
        } else {
            state = STATE_READING_TAG_HEADER;
        }
        pendingSkip = 0;
    }

    @Override
    public void release() {
        // Do nothing
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // Fails fast if init has not supplied the output yet.
        Assertions.checkNotNull(output);
        // Header, skip and tag-header steps loop straight on. Control returns only at end of input
        // or after a tag's data has been read; skipped tags do not return.
        while (true) {
            switch (state) {
                case STATE_READING_FLV_HEADER:
                    if (!readFileHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_SKIPPING_TO_TAG_HEADER:
                    skipToTagHeader(input);
                    break;
                case STATE_READING_TAG_HEADER:
                    if (!readTagHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_READING_TAG_DATA:
                    if (processTagData(input)) {
                        return RESULT_CONTINUE;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    private boolean readFileHeader(ExtractorInput input) throws IOException {
        if (!input.readFully(fileHeaderScratch.getData(), 0, FLV_HEADER_SIZE, true)) {
            return false;
        }
        fileHeaderScratch.setPosition(0);
        // Skips the first four bytes, which sniff already checked, to reach the flags byte at
        // offset 4.
        fileHeaderScratch.skipBytes(4);
        int flags = fileHeaderScratch.readUnsignedByte();
        boolean hasAudio = (flags & 0x04) != 0;
        boolean hasVideo = (flags & 0x01) != 0;

        // A reader is created only once per extractor, so reading the header again after a seek to
        // 0 reuses the existing tracks.
        if (hasAudio && audioReader == null) {
            audioReader = new AudioTagReader(output.track(AUDIO_TRACK, TRACK_TYPE_AUDIO));
        }

        if (hasVideo && videoReader == null) {
            videoReader = new VideoTagReader(output.track(VIDEO_TRACK, TRACK_TYPE_VIDEO));
        }

        output.endTracks();

        // Skip the remainder of the header and initial previous tag size.
        pendingSkip = (fileHeaderScratch.readInt() - FLV_HEADER_SIZE) +
                FLV_TAG_SIZE_FIELD_SIZE;

        state = STATE_SKIPPING_TO_TAG_HEADER;
        return true;

    }

    private void skipToTagHeader(ExtractorInput input) throws IOException {
        input.skipFully(pendingSkip);
        pendingSkip = 0;
        state = STATE_READING_TAG_HEADER;
    }

    private boolean readTagHeader(ExtractorInput input) throws IOException {
        if (!input.readFully(tagHeaderScratch.getData(), 0, TAG_HEADER_SIZE, true)) {
            // We've reached the end of the stream.
            return false;
        }

        tagHeaderScratch.setPosition(0);
        tagType = tagHeaderScratch.readUnsignedByte();
        tagDataSize = tagHeaderScratch.readUnsignedInt24();
        tagTimestamp = tagHeaderScratch.readUnsignedInt24();
        // The fourth timestamp byte supplies the top 8 bits, and the result is scaled from
        // milliseconds to microseconds. For example, a lower value of 16 with a top byte of 0
        // gives 16000 µs.
        tagTimestamp = ((tagHeaderScratch.readUnsignedByte() << 24) | tagTimestamp) * 1000L;
        tagHeaderScratch.skipBytes(3); // Streams ID.
        state = STATE_READING_TAG_DATA;
        return true;
    }

    // Returns whether the tag's data was read (as opposed to skipped).
    private boolean processTagData(ExtractorInput input) throws IOException {
        boolean wasConsumed = false;
        boolean wasRead = true;
        // Before the offset is fixed, timestamps pass through unchanged if metadata gave a
        // duration, and are otherwise forced to 0.
        long timestampUs = (ptsOffsetSet ? ptsOffset + tagTimestamp
                : metadataReader.durationUs == TIME_UNSET ? 0 : tagTimestamp);
        if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
            // If media arrives before a script tag has given a duration, the stream is declared
            // unseekable. Later script tags then fall into the skip branch because seekMapSent is
            // true.
            if (!seekMapSent) {
                output.seekMap(new SeekMap.Unseekable(TIME_UNSET));
                seekMapSent = true;
            }
            ParsableByteArray data = readTagData(input);
            audioReader.parseHeader(data);
            wasConsumed = audioReader.parsePayload(timestampUs, data);
        } else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
            if (!seekMapSent) {
                output.seekMap(new SeekMap.Unseekable(TIME_UNSET));
                seekMapSent = true;
            }
            ParsableByteArray data = readTagData(input);
            // The payload is parsed only when parseHeader returns true, and wasConsumed is true
            // only if both calls succeed.
            wasConsumed = videoReader.parseHeader(data) && videoReader.parsePayload(timestampUs, data);
        } else if (tagType == TAG_TYPE_SCRIPT_DATA && !seekMapSent) {
            ParsableByteArray data = readTagData(input);
            metadataReader.parseScriptTag(timestampUs, data);
            long durationUs = metadataReader.durationUs;
            if (durationUs != TIME_UNSET) {
                output.seekMap(new IndexSeekMap(metadataReader.filePositions,
                        metadataReader.timesUs, durationUs));
                seekMapSent = true;
            }
        } else {
            input.skipFully(tagDataSize);
            wasRead = false;
        }

        if (!ptsOffsetSet && wasConsumed) {
            ptsOffsetSet = true;
            // Without a duration, later tags are shifted so that the first consumed tag starts at
            // 0. For example, a first tag at 5000000 µs gives an offset of -5000000, so a tag at
            // 5040000 µs maps to 40000. With a duration, the offset is 0.
            ptsOffset = metadataReader.durationUs == TIME_UNSET ? -tagTimestamp : 0;
        }
        // Each tag body is followed by a 4-byte size field, which is skipped before the next tag
        // header.
        pendingSkip = FLV_TAG_SIZE_FIELD_SIZE;
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return wasRead;
    }

    public ParsableByteArray readTagData(ExtractorInput input) throws IOException {
        // The buffer grows to the larger of twice its current size or the tag size. For example,
        // with a 300-byte buffer and a 500-byte tag, it grows to 600 bytes; otherwise the buffer
        // is reused from the start.
        if (tagDataSize > tagDataScratch.getData().length) {
            tagDataScratch.reset(new byte[
                    Math.max(tagDataScratch.getData().length * 2, tagDataSize)], 0);
        } else {
            tagDataScratch.setPosition(0);
        }
        // The limit stops readers at the end of this tag, even when the buffer still holds bytes
        // from a longer earlier tag.
        tagDataScratch.setLimit(tagDataSize);
        input.readFully(tagDataScratch.getData(), 0, tagDataSize);
        return tagDataScratch;
    }
}
