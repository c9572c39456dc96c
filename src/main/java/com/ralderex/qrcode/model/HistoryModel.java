package com.ralderex.qrcode.model;

/**
 * One row of the older history list: type ("Contact", "Website", "Text", ...), name, link and date.
 */
public class HistoryModel {
    private String date;
    private String link;
    private String name;
    private String type;

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
