/*
 * One class with no instance fields implements many single-method interfaces. Its ten static
 * instances behave identically and differ only by reference, so any of them can be passed where
 * one of those interfaces is expected. The methods hold no state of their own and need no call
 * order. convert backs the string converter that FieldWriter and HeaderWriter use. The remaining
 * methods detect text direction, parse Tink HMAC keys, serialize ChaCha20-Poly1305 keys, log a
 * JSON signals object, wrap a Bundle in a finished task and shut a component down.
 */
package net.calranix;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.g21;
import com.google.android.gms.internal.ads.g61;
import com.google.android.gms.internal.ads.h21;
import com.google.android.gms.internal.ads.i61;
import com.google.android.gms.internal.ads.lv0;
import com.google.android.gms.internal.ads.m31;
import com.google.android.gms.internal.ads.p2_2;
import com.google.android.gms.internal.ads.p61;
import com.google.android.gms.internal.ads.p91;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.q41;
import com.google.android.gms.internal.ads.q61;
import com.google.android.gms.internal.ads.t2_2;
import com.google.android.gms.internal.ads.t31;
import com.google.android.gms.internal.ads.u31;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.v41;
import com.google.android.gms.internal.ads.v81;
import com.google.android.gms.internal.ads.vp0;
import com.google.android.gms.internal.ads.w31;
import com.google.android.gms.internal.ads.y1;
import com.google.android.gms.internal.ads.y20;
import com.google.android.gms.internal.ads.y21;

import java.security.GeneralSecurityException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import base.ValueHandler;
import json.JsonReadException;
import json.JsonReader;
import keys.CryptoKey;
import lifecycle.ManagedComponent;
import logging.AdLog;
import options.BuildOptions;
import parsing.ValueParser;
import parsing.ValueParsers;
import support.ResultProvider;
import tasks.PendingTask;
import tasks.TaskContinuation;
import text.DirectionAlgorithm;
import util.Checks;

public final class ConverterRegistry implements ValueConverter, ResultProvider, com.google.android.gms.internal.ads.s_2, y20,
        vp0, lv0, m31, y21, ValueParser, DirectionAlgorithm, TaskContinuation {
    public static final ConverterRegistry STRING_CONVERTER = new ConverterRegistry();
    public static final ConverterRegistry JSON_CONVERTER = new ConverterRegistry();
    public static final ConverterRegistry BYTES_CONVERTER = new ConverterRegistry();
    public static final ConverterRegistry KEYSET_CONVERTER = new ConverterRegistry();
    public static final ConverterRegistry HMAC_CONVERTER = new ConverterRegistry();
    public static final ConverterRegistry CHACHA_CONVERTER = new ConverterRegistry();
    public static final ConverterRegistry ALGORITHM_CONVERTER = new ConverterRegistry();
    public static final ConverterRegistry PROTO_CONVERTER = new ConverterRegistry();
    public static final ConverterRegistry ADREQUEST_CONVERTER = new ConverterRegistry();
    public static final ConverterRegistry MESSAGE_CONVERTER = new ConverterRegistry();

    /**
     * Returns -1 boxed as an Integer on every call.
     */
    @Override
    public Object a_7() {
        return -1;
    }

    /**
     * Scans at most count characters from index 0 and stops at the first one that settles the
     * answer, returning 2 when none does. For "12ab" the digits change nothing, 'a' sets 1 and the
     * loop ends; a count of 0 returns 2. A count beyond the sequence length makes charAt throw.
     */
    @Override
    public int findDirection(CharSequence charSequence, int count) {
        int result = 2;
        for (int i = 0; i < count && result == 2; i++) {
            char ch = charSequence.charAt(i);
            byte directionality = Character.getDirectionality(ch);

            // Left-to-right gives 1; right-to-left and right-to-left Arabic give 0.
            if (directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                result = 1;
            } else if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                // Embedding and override marks also decide the result; weak and neutral types
                // leave it at 2, so the scan goes on.
                switch (directionality) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        result = 1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        result = 0;
                        break;
                    default:
                        break;
                }
            } else {
                result = 0;
            }
        }
        return result;
    }

    /**
     * Ignores both arguments and returns a new array of three new objects on each call.
     */
    @Override
    public com.google.android.gms.internal.ads.o_2[] c(Uri uri, Map
            responseHeaders) {
        return new com.google.android.gms.internal.ads.o_2[]{new t2_2(), new y1(), new p2_2()};
    }

    @Override
    public Object parse(JsonReader reader, float f) throws JsonReadException {
        return ValueParsers.parseScaled(reader, f);
    }

    /**
     * Returns the value's toString text; null throws NullPointerException, which is why
     * FieldWriter and HeaderWriter test for null first.
     */
    @Override
    public Object convert(Object values) {
        return values.toString();
    }

    /**
     * Casts to JSONObject, logs a heading and then the object indented by two spaces, and returns
     * the same object unchanged.
     */
    @Override
    public Object h_4(Object values) throws JSONException {
        JSONObject signals = (JSONObject) values;
        AdLog.debug("GMS AdRequest Signals: ");
        AdLog.debug(signals.toString(2));
        return signals;
    }

    /**
     * Parses an HMAC key record. The type URL check sits before the try, so a wrong URL escapes as
     * IllegalArgumentException. Inside the try, p91 or IllegalArgumentException becomes
     * GeneralSecurityException with a fixed message.
     */
    @Override
    public CryptoKey i(w31 tinkProtoKeysetFormat)
            throws GeneralSecurityException {
        t31 proto = (t31) tinkProtoKeysetFormat;
        if (!proto.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            i61 hmacKey = i61.z(proto.c, v81.b);
            if (hmacKey.v() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // Parameters are built first from the decoded key's fields and proto.e, then paired
            // with the key bytes and proto.f in a second builder.
            bn builder = new bn((BuildOptions) null);
            builder.G = hmacKey.B().l();
            builder.H = hmacKey.A().v();
            builder.I = v41.b(hmacKey.A().A());
            builder.J = v41.a(proto.e);
            q41 params = builder.h0();
            uu keyBuilder = new uu(21);
            keyBuilder.G = params;
            keyBuilder.H = pl0.j(hmacKey.B().f());
            keyBuilder.I = proto.f;
            return keyBuilder.N();
        } catch (p91 | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    @Override
    public PendingTask wrapBundle(Object values) {
        Bundle bundle = (Bundle) values;
        boolean fromMessenger = bundle != null && bundle.containsKey("google.messenger");
        return fromMessenger ? Checks.completedTask(null) : Checks.completedTask(bundle);
    }

    @Override
    public u31 x(ValueHandler key)
            throws GeneralSecurityException {
        h21 chaChaKey = (h21) key;
        p61 builder = q61.v();
        builder.g("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        builder.h(g61.w().c());
        g21 variant = chaChaKey.L;
        int num;
        // Each of the three known variants maps to 2, 5 or 4 by equals. Any other variant throws
        // GeneralSecurityException naming it, and a null variant throws NullPointerException when
        // its name is read.
        if (g21.b.equals(variant)) {
            num = 2;
        } else if (g21.c.equals(variant)) {
            num = 5;
        } else if (g21.d.equals(variant)) {
            num = 4;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.a));
        }
        builder.e(num);
        q61 keyProto = (q61) builder.b();
        return u31.a(keyProto);
    }

    /**
     * Casts to ManagedComponent and calls shutdown; any other type throws ClassCastException.
     */
    @Override
    public void h(Object o) {
        ((ManagedComponent) o).shutdown();
    }
}
