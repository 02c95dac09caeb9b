/*
 * A page of video items with a success string and a next-page token.
 */
package com.melvalia.video.tiki.moj.snack.model;

import java.util.ArrayList;

public class Vid_get_Model {
    public String success;
    public ArrayList<Video_Model> items;
    public String nextPageToken;

}
