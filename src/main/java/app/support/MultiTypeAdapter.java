/*
 * Implements several small single-method interfaces in one class with no instance fields, so every
 * static instance behaves the same. It checks integers against an allow list, parses points from a
 * JSON reader, and releases media handles. It also builds a fresh pair of objects for each URI and
 * parses a Tink ChaCha20Poly1305 key template into parameters. Two further methods only return
 * null or throw.
 */
package app.support;

import android.graphics.PointF;
import android.net.Uri;

import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.g21;
import com.google.android.gms.internal.ads.g61;
import com.google.android.gms.internal.ads.h21;
import com.google.android.gms.internal.ads.j21;
import com.google.android.gms.internal.ads.k31;
import json.JsonToken;
import com.google.android.gms.internal.ads.lv0;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.p91;
import com.google.android.gms.internal.ads.q61;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.t2_2;
import com.google.android.gms.internal.ads.u31;
import com.google.android.gms.internal.ads.v81;
import com.google.android.gms.internal.ads.y1;
import com.google.android.gms.internal.ads.y20;

import core.KeyParameters;

import events.Handler;

import interop.Callback;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Map;

import json.JsonReadException;
import json.JsonReader;

import media.MediaHandle;

import parsing.PointReader;
import parsing.ValueParser;

import provide.Provider;

import session.SessionInfo;

public final class MultiTypeAdapter implements Callback, s_2, y20, az, lv0, k31, ValueParser, Provider, Handler {
    public static final int[] ALLOWED_TYPES = {8, 13, 11, 2, 0, 1, 7};
    public static final MultiTypeAdapter POINT_CONVERTER = new MultiTypeAdapter();
    public static final MultiTypeAdapter RELEASER = new MultiTypeAdapter();
    public static final MultiTypeAdapter KEY_PARSER = new MultiTypeAdapter();
    public static final MultiTypeAdapter DEFAULT_PARSER = new MultiTypeAdapter();
    public static final MultiTypeAdapter DEFAULT_SERIALIZER = new MultiTypeAdapter();
    public static final MultiTypeAdapter DEFAULT_VALIDATOR = new MultiTypeAdapter();
    public static final MultiTypeAdapter DEFAULT_CONVERTER = new MultiTypeAdapter();
    public static final MultiTypeAdapter DEFAULT_RESOLVER = new MultiTypeAdapter();
    public static boolean initialized;
    public static final MultiTypeAdapter DEFAULT_EXTRACTOR = new MultiTypeAdapter();

    /**
     * Adds type only if it is in ALLOWED_TYPES and not already in the list, so the list keeps
     * first-insertion order without duplicates.
     */
    public static void addIfAllowed(int type, ArrayList types) {
        // Linear search: index ends at the matching position, or at -1 once the whole array has
        // been scanned. Example: [8] with type 13 becomes [8, 13]. Type 3 is not allowed and type
        // 8 is already present, so both leave the list unchanged.
        int index = 0;
        while (true) {
            int[] allowed = ALLOWED_TYPES;
            if (index < allowed.length) {
                if (allowed[index] == type) {
                    break;
                } else {
                    index++;
                }
            } else {
                index = -1;
                break;
            }
        }
        if (index == -1 || types.contains(Integer.valueOf(type))) {
            return;
        }
        types.add(Integer.valueOf(type));
    }

    @Override
    public SessionInfo a_4() {
        return null;
    }

    @Override
    public o_2[] c(Uri uri, Map map) {
        // Ignores the uri and the map and returns two new instances on every call, so no two
        // callers share them.
        return new o_2[]{new t2_2(), new y1()};
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws JsonReadException {
        int token = reader.peek();
        // Tokens 1 and 3 both go to PointReader.read; any token other than these and 7 throws,
        // naming the token.
        if (token == 1) {
            return PointReader.read(reader, scale);
        }
        if (token == 3) {
            return PointReader.read(reader, scale);
        }
        if (token != 7) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(JsonToken.name(token)));
        }
        // Reads two numbers and scales both: values 2.0 and 3.0 with scale 2 give the point (4,
        // 6). Any later values at the same level are skipped.
        PointF pointF = new PointF((float) reader.nextDouble() * scale, ((float) reader.nextDouble()) * scale);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return pointF;
    }

    @Override
    public void h(Object obj) {
        ((MediaHandle) obj).release();
    }

    @Override
    public KeyParameters s(u31 keyTemplate) throws GeneralSecurityException {
        q61 format = keyTemplate.b;
        // Only the ChaCha20Poly1305 key type URL is accepted; any other URL raises
        // IllegalArgumentException rather than GeneralSecurityException.
        if (!format.B().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters: " + String.valueOf(format.B()));
        }
        try {
            // The format's value bytes are parsed here only to validate them, and the result is
            // discarded; a p91 from that parse becomes a GeneralSecurityException.
            g61.x(format.A(), v81.b);
        } catch (p91 e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
        }
        // The returned parameters carry only the variant that j21.a maps from format.z().
        g21 variant = j21.a(format.z());
        return new h21(variant);
    }

    @Override
    public Object a_7() {
        throw new IllegalStateException();
    }
}
