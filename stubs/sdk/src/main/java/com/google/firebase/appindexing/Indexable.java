package com.google.firebase.appindexing;

/**
 * Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing; tried 20.0.0 and
 * 19.2.0: not served): a page entry of the on-device index, with its name and URL.
 */
public class Indexable {
    private final String name;
    private final String url;

    Indexable(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() { return name; }

    public String getUrl() { return url; }

    public static class Builder {
        private String name;
        private String url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Indexable build() {
            return new Indexable(name, url);
        }
    }
}
