/*
 * Custom ad entry with a link, an app name, three icon strings, an action, a description and a
 * qureka string. Each getter returns its field as stored.
 */
package com.melvalia.video.tiki.moj.snack.model;

public class devloperadsModel {

    public String url;
    public String appname;
    public String icon;
    public String action;
    public String qureka;
    public String iconbig;
    public String iconmid;
    public String des;

    public String getAction() {
        return action;
    }

    public String getAppname() {
        return appname;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconbig() {
        return iconbig;
    }

    public String getIconmid() {
        return iconmid;
    }

    public String getQureka() {
        return qureka;
    }

    public String getUrl() {
        return url;
    }
}
