/*
 * Wraps a QuizAttributes for Android Parcels. write emits the identity int and, on the -1 path
 * from a, a boolean encoded as an int, seven strings and one int, in a fixed order. read builds a
 * new object from that same order. Quiz$$Parcelable calls these static methods directly with its
 * own IdentityCollection, while writeToParcel and CREATOR create new ones for standalone use. The
 * read side must mirror the write side exactly, because the Parcel holds only values in sequence.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation for QuizAttributes.
 */

public class QuizAttributes$$Parcelable implements Parcelable, ParcelWrapper<QuizAttributes> {
    public static final Creator CREATOR = new Creator();
    private QuizAttributes quizAttributes;

    public QuizAttributes$$Parcelable(QuizAttributes quizAttributes) {
        this.quizAttributes = quizAttributes;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.quizAttributes, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public QuizAttributes getParcel() {
        return this.quizAttributes;
    }

    public static void write(QuizAttributes quizAttributes, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.a(quizAttributes);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.b(quizAttributes);
            parcel.writeInt(identity);
            // The boolean is written as an int: true gives 1 and false gives 0.
            byte hideFromList;
            if(quizAttributes.hideFromList) {
                hideFromList = 1;
            } else {
                hideFromList = 0;
            }

            parcel.writeInt(hideFromList);
            parcel.writeString(quizAttributes.quizType);
            parcel.writeString(quizAttributes.name);
            parcel.writeString(quizAttributes.icon);
            parcel.writeString(quizAttributes.source);
            parcel.writeString(quizAttributes.synopsis);
            parcel.writeString(quizAttributes.title);
            // costInKarmaPoints sits between two strings as a raw int, so read must call readInt
            // at exactly this position.
            parcel.writeInt(quizAttributes.costInKarmaPoints);
            parcel.writeString(quizAttributes.iconWithBorder);
        }

    }

    public static QuizAttributes read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.a(identity)) {
            if(identityMap.c(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (QuizAttributes)identityMap.b(identity);
            }
        } else {
            identity = identityMap.a();
            QuizAttributes quizAttributes = new QuizAttributes();
            // The new object is handed to a with its id before any field is read.
            identityMap.a(identity, quizAttributes);
            boolean hideFromList;
            // Only exactly 1 reads as true, and 0 or any other int reads as false. For example, a
            // parcel holding 2 here yields hideFromList false.
            if(parcel.readInt() == 1) {
                hideFromList = true;
            } else {
                hideFromList = false;
            }

            quizAttributes.hideFromList = hideFromList;
            quizAttributes.quizType = parcel.readString();
            quizAttributes.name = parcel.readString();
            quizAttributes.icon = parcel.readString();
            quizAttributes.source = parcel.readString();
            quizAttributes.synopsis = parcel.readString();
            quizAttributes.title = parcel.readString();
            quizAttributes.costInKarmaPoints = parcel.readInt();
            quizAttributes.iconWithBorder = parcel.readString();
            return quizAttributes;
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<QuizAttributes$$Parcelable> {
        public QuizAttributes$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection is made for each call, as writeToParcel also does.
            IdentityCollection identityMap = new IdentityCollection();
            return new QuizAttributes$$Parcelable(QuizAttributes$$Parcelable.read(parcel, identityMap));
        }

        public QuizAttributes$$Parcelable[] newArray(int size) {
            return new QuizAttributes$$Parcelable[size];
        }
    }
}
