/*
 * Pulls the stream duration and the key-frame index out of an FLV script tag encoded in AMF0.
 * parseScriptTag checks for the name "onMetaData" followed by an ECMA array, then decodes that
 * array through the recursive readers, where readAmfData dispatches on a type byte to the string,
 * object, array and date readers. Results land in the package-visible fields durationUs, timesUs
 * and filePositions, which keep their earlier values when a tag lacks the data; timesUs and
 * filePositions are always replaced together with equal lengths.
 */
package media.flv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an FLV script tag: from "onMetaData" it takes the duration and the key frames' file
 * positions and times.
 */
final class ScriptTagReader {
    private static final int AMF_TYPE_NUMBER = 0;
    private static final int AMF_TYPE_BOOLEAN = 1;
    private static final int AMF_TYPE_STRING = 2;
    private static final int AMF_TYPE_OBJECT = 3;
    private static final int AMF_TYPE_ECMA_ARRAY = 8;
    private static final int AMF_TYPE_END_MARKER = 9;
    private static final int AMF_TYPE_STRICT_ARRAY = 10;
    private static final int AMF_TYPE_DATE = 11;

    /**
     * Stays C.TIME_UNSET until a positive duration is read.
     */
    long durationUs = C.TIME_UNSET;
    long[] timesUs = new long[0];
    long[] filePositions = new long[0];

    void parseScriptTag(long timeUs, ParsableByteArray data) {
        // The bytesLeft check comes before the second type read, so a tag holding only the name
        // returns without reading past its end.
        if (readAmfType(data) != AMF_TYPE_STRING || !"onMetaData".equals(readAmfString(data))
                || data.bytesLeft() == 0 || readAmfType(data) != AMF_TYPE_ECMA_ARRAY) {
            return;
        }
        Map<String, Object> metadata = readAmfEcmaArray(data);
        Object durationSeconds = metadata.get("duration");
        if (durationSeconds instanceof Double && (Double) durationSeconds > 0.0) {
            // Seconds to microseconds, e.g. 12.5 becomes 12,500,000.
            durationUs = (long) ((Double) durationSeconds * C.MICROS_PER_SECOND);
        }
        Object keyFrames = metadata.get("keyframes");
        if (!(keyFrames instanceof Map)) {
            return;
        }
        Object positions = ((Map<?, ?>) keyFrames).get("filepositions");
        Object times = ((Map<?, ?>) keyFrames).get("times");
        if (!(positions instanceof List) || !(times instanceof List)) {
            return;
        }
        // The count follows the times list, and index i of both lists is taken as one key frame.
        int count = ((List<?>) times).size();
        timesUs = new long[count];
        filePositions = new long[count];
        for (int i = 0; i < count; i++) {
            Object position = ((List<?>) positions).get(i);
            Object time = ((List<?>) times).get(i);
            // AMF numbers decode as Double; one entry of another kind empties both arrays, so no
            // half-filled index is kept.
            if (!(time instanceof Double) || !(position instanceof Double)) {
                timesUs = new long[0];
                filePositions = new long[0];
                return;
            }
            timesUs[i] = (long) ((Double) time * C.MICROS_PER_SECOND);
            // Positions are stored as doubles and truncated to long.
            filePositions[i] = ((Double) position).longValue();
        }
    }

    private static int readAmfType(ParsableByteArray data) {
        return data.readUnsignedByte();
    }

    /**
     * A 2-byte unsigned length, then that many bytes decoded with the platform's default charset;
     * e.g. "onMetaData" is stored as length 10 followed by its 10 bytes.
     */
    private static String readAmfString(ParsableByteArray data) {
        int size = data.readUnsignedShort();
        int position = data.getPosition();
        data.skipBytes(size);
        return new String(data.getData(), position, size);
    }

    private static ArrayList<Object> readAmfStrictArray(ParsableByteArray data) {
        // A 4-byte count, then that many typed values; values of unknown types come back null and
        // are left out, so the list can be shorter than the count.
        int count = data.readUnsignedIntToInt();
        ArrayList<Object> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Object value = readAmfData(data, readAmfType(data));
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * Pairs run until a type byte of 9; the end marker's empty key is read as a zero-length string
     * just before that byte.
     */
    private static HashMap<String, Object> readAmfObject(ParsableByteArray data) {
        HashMap<String, Object> map = new HashMap<>();
        while (true) {
            String key = readAmfString(data);
            int type = readAmfType(data);
            if (type == AMF_TYPE_END_MARKER) {
                return map;
            }
            Object value = readAmfData(data, type);
            if (value != null) {
                map.put(key, value);
            }
        }
    }

    private static HashMap<String, Object> readAmfEcmaArray(ParsableByteArray data) {
        // Reads exactly count entries from the 4-byte count with no end-marker check; null values
        // are left out of the map.
        int count = data.readUnsignedIntToInt();
        HashMap<String, Object> map = new HashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = readAmfString(data);
            Object value = readAmfData(data, readAmfType(data));
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    private static Object readAmfData(ParsableByteArray data, int type) {
        switch (type) {
            case AMF_TYPE_NUMBER:
                return Double.longBitsToDouble(data.readLong());
            case AMF_TYPE_BOOLEAN:
                return data.readUnsignedByte() == 1;
            case AMF_TYPE_STRING:
                return readAmfString(data);
            case AMF_TYPE_OBJECT:
                return readAmfObject(data);
            case AMF_TYPE_ECMA_ARRAY:
                return readAmfEcmaArray(data);
            case AMF_TYPE_STRICT_ARRAY:
                return readAmfStrictArray(data);
            case AMF_TYPE_DATE:
                // A date is an 8-byte double of milliseconds followed by a 2-byte time zone field,
                // which is skipped.
                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                data.skipBytes(2);
                return date;
            // Any other type byte gives null and reads nothing further.
            default:
                return null;
        }
    }
}
