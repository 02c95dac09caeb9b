/*
 * Live item holding an id, a title, a video URL and a view type, and also carrying its own page
 * fields success, items and nextPageToken.
 */
package com.melvalia.video.tiki.moj.snack.model;

import java.util.ArrayList;

public class Live_Model {
   public String success;
    public ArrayList<Live_Model> items;
    public String nextPageToken;

    public int id;

    public String title;

    public String video_url;


    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }



    public String getVid_url() {
        return video_url;
    }



    private int viewtype;


    /**
     * viewtype stays 0 here.
     */
    public Live_Model(int id, String title, String vid_url) {
        this.id = id;
        this.title = title;
        this.video_url = vid_url;


    }

    public int getViewtype() {
        return viewtype;
    }

    public void setViewtype(int viewtype) {
        this.viewtype = viewtype;
    }

    /**
     * Builds a type-only item: id stays 0, and title, video_url and the page fields stay null.
     */
    public Live_Model(int viewtype) {
        this.viewtype = viewtype;
    }
}
