/*
 * Public string fields for a version or promotion record, including package, icon, name,
 * description, type and force settings.
 */
package com.melvalia.video.tiki.moj.snack.model;

public class ADS_configmodel {
    public String newversionname;
    public String packag;
    public String icon_app;
    public String name;
    public String des;
    public String type;
    public String force;
    public String superforce;
    public String what;


}
