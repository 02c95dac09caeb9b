/*
 * Holds a display text, a second faketext string and a selection flag for one category entry.
 * setArray replaces both strings together and leaves the selection flag as it was.
 */
package com.melvalia.video.tiki.moj.snack.model;

public class Cat_Model {
    private String text;
    private String faketext;
    private boolean isSelected;

    public Cat_Model(String text, String faketext, boolean isSelected) {
        this.text = text;
        this.faketext = faketext;
        this.isSelected = isSelected;
    }

    public String getFaketext() {
        return faketext;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setArray(String text, String faketext) {
        this.text = text;
        this.faketext = faketext;


    }

}
