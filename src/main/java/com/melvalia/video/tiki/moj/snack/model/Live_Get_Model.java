/*
 * A page of live items with a success string and a next-page token.
 */
package com.melvalia.video.tiki.moj.snack.model;

import java.util.ArrayList;

public class Live_Get_Model {
    public String success;
    public ArrayList<Live_Model> items;
    public String nextPageToken;

}
