package com.google.firebase.appindexing;

/**
 * Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing; tried 20.0.0 and
 * 19.2.0: not served): a user action on a page, with its name and URL.
 */
public class Action {
    private final String type;
    private final String name;
    private final String url;

    public Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    public String getType() { return type; }

    public String getName() { return name; }

    public String getUrl() { return url; }
}
