package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

/**
 * Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing; tried 20.0.0 and
 * 19.2.0: not served): the view action only.
 */
public final class Actions {
    private Actions() {}

    public static Action newView(String name, String url) {
        return new Action("ViewAction", name, url);
    }
}
