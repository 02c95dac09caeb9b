package parsing;

import json.JsonReadException;
import json.JsonReader;

/** Stand-in: a JSON point-parsing library internal (not served here) under the name the code in src/main/java uses; declarations only. */

public final class PointReader {
    public static Object read(JsonReader reader, float scale) throws JsonReadException {
        return null;
    }
}
