package com.google.firebase.appindexing;

import android.net.Uri;

/**
 * Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing; tried 20.0.0 and
 * 19.2.0: not served): an android-app://PACKAGE/SCHEME/HOST/PATH URI, as a referrer from another app looks.
 */
public final class AndroidAppUri {
    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme()) || uri.getAuthority() == null || uri.getAuthority().isEmpty()) {
            throw new IllegalArgumentException("android-app scheme with a package name is required: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getAuthority();
    }

    public Uri toUri() {
        return uri;
    }
}
