/*
 * Public string fields for one ad entry: link, icon, title, type and description.
 */
package com.melvalia.video.tiki.moj.snack.model;

public class ADS_Model {
    public String adsurl;
    public String adsicon;
    public String adtitle;
    public String adstype;
    public String addes;
}
