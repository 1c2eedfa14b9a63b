package com.vr9.cv62.tvl.bean;

/**
 * One notification item of the params' "item" array, parsed by Gson. type is a numeric string.
 */
public class NotifyContentData {
    public String url;
    public String title;
    public String go;
    public String content;
    public String type;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getGo() {
        return go;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
