/*
 * Wraps a FunQuizPersona for Android Parcels. The static write emits an int obtained from the
 * IdentityCollection, then six string fields only when a returned -1. read mirrors that order and
 * rebuilds a new object. writeToParcel and CREATOR each create their own IdentityCollection, so
 * one top-level write pairs with one top-level read. All fields are strings, so null values go
 * through Parcel's writeString and readString with no extra markers.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation for FunQuizPersona.
 */

public class FunQuizPersona$$Parcelable implements Parcelable, ParcelWrapper<FunQuizPersona> {
    public static final Creator CREATOR = new Creator();
    private FunQuizPersona funQuizPersona;

    public FunQuizPersona$$Parcelable(FunQuizPersona funQuizPersona) {
        this.funQuizPersona = funQuizPersona;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.funQuizPersona, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public FunQuizPersona getParcel() {
        return this.funQuizPersona;
    }

    /**
     * The int written here comes first in every record. On the -1 path it is the value b returns,
     * and the six strings follow it.
     */
    public static void write(FunQuizPersona funQuizPersona, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.a(funQuizPersona);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.b(funQuizPersona);
            parcel.writeInt(identity);
            parcel.writeString(funQuizPersona.quizId);
            parcel.writeString(funQuizPersona.quizName);
            parcel.writeString(funQuizPersona.name);
            parcel.writeString(funQuizPersona.description);
            parcel.writeString(funQuizPersona.label);
            parcel.writeString(funQuizPersona.avatar);
        }

    }

    public static FunQuizPersona read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // When a is true for the id, no fields follow in the parcel. c then decides between
        // throwing the instance-loop exception and returning b's result cast to FunQuizPersona.
        if(identityMap.a(identity)) {
            if(identityMap.c(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (FunQuizPersona)identityMap.b(identity);
            }
        } else {
            identity = identityMap.a();
            FunQuizPersona funQuizPersona = new FunQuizPersona();
            // The new object is handed to a before any field is read. The reads below must stay in
            // write's order: quizId, quizName, name, description, label, avatar.
            identityMap.a(identity, funQuizPersona);
            funQuizPersona.quizId = parcel.readString();
            funQuizPersona.quizName = parcel.readString();
            funQuizPersona.name = parcel.readString();
            funQuizPersona.description = parcel.readString();
            funQuizPersona.label = parcel.readString();
            funQuizPersona.avatar = parcel.readString();
            return funQuizPersona;
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<FunQuizPersona$$Parcelable> {
        public FunQuizPersona$$Parcelable createFromParcel(Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            return new FunQuizPersona$$Parcelable(FunQuizPersona$$Parcelable.read(parcel, identityMap));
        }

        public FunQuizPersona$$Parcelable[] newArray(int size) {
            return new FunQuizPersona$$Parcelable[size];
        }
    }
}
