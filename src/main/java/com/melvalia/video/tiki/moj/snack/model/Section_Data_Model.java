/*
 * A section of videos holding a category name, tags, its video list and a nested list of further
 * sections in mycat. Its getters return the stored fields as they are, including null when they
 * are unset.
 */
package com.melvalia.video.tiki.moj.snack.model;

import java.util.ArrayList;

public class Section_Data_Model {

    public String cat_name;
    public String cat_tags;
    public ArrayList<Video_Model> items;
    public ArrayList<Section_Data_Model> mycat;





    public Section_Data_Model() {

    }
    public ArrayList<Video_Model> getAllItemsInSection() {
        return items;
    }



    public String getCat_name() {
        return cat_name;
    }

    public String getCat_tags() {
        return cat_tags;
    }
}
