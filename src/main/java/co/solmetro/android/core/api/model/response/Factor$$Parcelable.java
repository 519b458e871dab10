/*
 * Wraps a Factor so Android can pass it through a Parcel. writeToParcel and CREATOR each start a
 * new IdentityCollection and delegate to the static write and read. Insight's wrapper calls those
 * static methods directly with its own collection. write and read must visit fields in exactly the
 * same order, with the same markers, because a Parcel carries no field names. Adding or reordering
 * a field on one side alone shifts every later read.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation for Factor.
 */

public class Factor$$Parcelable implements Parcelable, ParcelWrapper<Factor> {
    /**
     * Android looks up this public static field by name when unmarshalling, so it must keep the
     * name CREATOR.
     */
    public static final Creator CREATOR = new Creator();
    private Factor factor;

    public Factor$$Parcelable(Factor factor) {
        this.factor = factor;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.factor, parcel, flags, new IdentityCollection());
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public Factor getParcel() {
        return this.factor;
    }

    public static void write(Factor factor, Parcel parcel, int flags, IdentityCollection identityMap) {
        // When a returns anything but -1, only that int is written and no fields follow it. read
        // handles that case in its first branch.
        int identity = identityMap.a(factor);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.b(factor);
            parcel.writeInt(identity);
            parcel.writeString(factor.insightToSelf);
            parcel.writeString(factor.highEndpoint);
            parcel.writeString(factor.insightToOther);
            parcel.writeString(factor.factor);
            parcel.writeString(factor.title);
            // The nullable Float gets a marker: -1 stands for null, and 1 is followed by the
            // float. value and globalAverageValue are primitives and need no marker.
            if(factor.peerAverageValue == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(factor.peerAverageValue.floatValue());
            }

            parcel.writeString(factor.lowEndpoint);
            parcel.writeFloat(factor.value);
            parcel.writeFloat(factor.globalAverageValue);
        }

    }

    public static Factor read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.a(identity)) {
            if(identityMap.c(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Factor)identityMap.b(identity);
            }
        } else {
            identity = identityMap.a();
            Factor factor = new Factor();
            identityMap.a(identity, factor);
            factor.insightToSelf = parcel.readString();
            factor.highEndpoint = parcel.readString();
            factor.insightToOther = parcel.readString();
            factor.factor = parcel.readString();
            factor.title = parcel.readString();
            byte peerAveragePresent;
            // Any negative marker means null, so the -1 from write reads back as null. 1, or any
            // other non-negative int, is followed by a float: for example, 1 then 3.5f gives
            // peerAverageValue 3.5.
            if(parcel.readInt() < 0) {
                peerAveragePresent = 0;
            } else {
                peerAveragePresent = 1;
            }

            float value;
            if(peerAveragePresent != 0) {
                value = parcel.readFloat();
                factor.peerAverageValue = Float.valueOf(value);
            } else {
                factor.peerAverageValue = null;
            }

            factor.lowEndpoint = parcel.readString();
            value = parcel.readFloat();
            factor.value = value;
            value = parcel.readFloat();
            factor.globalAverageValue = value;
            return factor;
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<Factor$$Parcelable> {
        public Factor$$Parcelable createFromParcel(Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            return new Factor$$Parcelable(Factor$$Parcelable.read(parcel, identityMap));
        }

        public Factor$$Parcelable[] newArray(int size) {
            return new Factor$$Parcelable[size];
        }
    }
}
