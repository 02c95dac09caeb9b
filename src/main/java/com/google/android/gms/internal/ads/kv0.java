package com.google.android.gms.internal.ads;

import com.melvalia.video.tiki.moj.snack.model.Video_Model;

/**
 * Outlined string helper of the app (not part of Google Mobile Ads): builds a video's file name.
 */
public final class kv0 {

    /**
     * Appends the title, then the id, then the suffix to the given builder and returns the whole
     * text; a video titled "Cat" with id 42 and the suffix "_ShortVideo.mp4" gives
     * "Cat42_ShortVideo.mp4" after whatever the builder already held.
     */
    public static String q(Video_Model video, StringBuilder builder, String suffix) {
        return builder.append(video.getTitle()).append(video.getId()).append(suffix).toString();
    }

    private static final String[] TOKEN_NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING",
            "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    /**
     * Outlined name of a JSON token as the point parser numbers them (from 1), for its error
     * message.
     */
    public static String I(int token) {
        return token >= 1 && token <= TOKEN_NAMES.length ? TOKEN_NAMES[token - 1] : "null";
    }
}
