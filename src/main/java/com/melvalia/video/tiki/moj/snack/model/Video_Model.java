/*
 * Video item with id, title, video and thumbnail URLs, a download value, uploader id, names and
 * picture, plus a view type and page fields. It can be built from all its data fields, from a view
 * type alone, empty, or by reading an android Parcel in a fixed order.
 */
package com.melvalia.video.tiki.moj.snack.model;

import android.os.Parcel;

import java.util.ArrayList;

public class Video_Model {
    public int id;
    public int download;
    public String u_id;
    public String pic;
    public String firstname;
    public String lastname;
    public String title;

    public String video_thumb;
    public String video_url;

    public String success;
    public ArrayList<Video_Model> items;
    public String nextPageToken;

    public int getDownload() {
        return download;
    }

    public String getFirstname() {
        return firstname;
    }

    public int getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getU_id() {
        return u_id;
    }

    public String getVid_thumb() {
        return video_thumb;
    }



    public String getVid_url() {
        return video_url;
    }



    private int viewtype;


    /**
     * viewtype stays 0 here; only setViewtype, the view-type constructor or a parcel sets it.
     */
    public Video_Model(int id, String title, String vid_url, String vid_thumb,int download,String u_id,String firstname,String lastname,String pic) {
        this.id = id;
        this.title = title;
        this.video_url = vid_url;
        this.video_thumb = vid_thumb;
        this.download=download;
        this.u_id=u_id;
        this.firstname=firstname;
        this.lastname=lastname;
        this.pic=pic;

    }



    public int getViewtype() {
        return viewtype;
    }

    public void setViewtype(int viewtype) {
        this.viewtype = viewtype;
    }

    /**
     * All data fields stay 0 or null, so the item carries only its type.
     */
    public Video_Model(int viewtype) {
        this.viewtype = viewtype;
    }

    public Video_Model() {

    }

    public Video_Model(Parcel  in) {
        super();
        readFromParcel(in);
    }

    /**
     * Fields are read as id, viewtype, title, video_url, video_thumb, download, u_id, firstname,
     * lastname and pic. The writer must use the same order and types, or later fields get wrong
     * values, and success, items and nextPageToken are not read.
     */
    private void readFromParcel(Parcel  in) {
        id =  in.readInt();
        viewtype = in.readInt();
        title =  in.readString();
        video_url =  in.readString();
        video_thumb = in.readString();
        download=in.readInt();
        u_id=in.readString();
        firstname=in.readString();
        lastname=in.readString();
        pic=in.readString();


    }





}
