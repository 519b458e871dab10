/*
 * Parcelable configuration with one flag, g, which starts true and is read through a(). Parceling
 * carries no state: writeToParcel writes nothing and the Parcel constructor ignores its source.
 * Any instance rebuilt from a parcel therefore has the flag true again, whatever the sender held.
 */
package com.lorrovia.sdk.ubform;

import android.os.Parcel;
import android.os.Parcelable;

public final class FormConfiguration implements Parcelable {

    public static final Parcelable.Creator<FormConfiguration> CREATOR;

    private boolean g = true;

    static {
        // Creates one b instance during class initialization, before CREATOR is assigned, and
        // keeps no reference to it.
        new b();
        CREATOR = new Parcelable.Creator<FormConfiguration>() {
            @Override
            public FormConfiguration createFromParcel(Parcel source) {
                return new FormConfiguration(source);
            }

            @Override
            public FormConfiguration[] newArray(int size) {
                return new FormConfiguration[size];
            }
        };
    }

    public FormConfiguration() {}

    // Nothing is read from the parcel; the default configuration is used.
    public FormConfiguration(Parcel source) {
        this();
    }

    /**
     * g is private and no shown code assigns it after construction, so this returns true.
     */
    public final boolean a() {
        return g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // No state is written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final class b {
        private b() {}
    }
}
