package com.melvalia.video.tiki.moj.snack;

import com.melvalia.video.tiki.moj.snack.model.Video_Model;

/**
 * Names the file a video is downloaded to.
 */
public final class VideoFiles {

    /**
     * Appends the title, then the id, then the suffix to the given builder and returns the whole
     * text; a video titled "Cat" with id 42 and the suffix "_ShortVideo.mp4" gives
     * "Cat42_ShortVideo.mp4" after whatever the builder already held.
     */
    public static String appendFileName(Video_Model video, StringBuilder builder, String suffix) {
        // No separator is added, and a null title is appended as "null". The builder is changed in
        // place, so reusing it repeats earlier names.
        return builder.append(video.getTitle()).append(video.getId()).append(suffix).toString();
    }
}
