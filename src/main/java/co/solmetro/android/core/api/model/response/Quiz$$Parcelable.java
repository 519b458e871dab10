/*
 * Wraps a Quiz for Android Parcels, nesting its QuizAttributes. write emits the identity int, then
 * the attributes through QuizAttributes$$Parcelable.write with the same IdentityCollection, then
 * id and type. read follows that exact order and calls QuizAttributes$$Parcelable.read.
 * writeToParcel and CREATOR each make a new collection for a top-level Parcel operation.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Quiz$$Parcelable implements Parcelable, ParcelWrapper<Quiz> {
    public static final Creator CREATOR = new Creator();
    private Quiz quiz;

    public Quiz$$Parcelable(Quiz quiz) {
        this.quiz = quiz;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.quiz, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public Quiz getParcel() {
        return this.quiz;
    }

    public static void write(Quiz quiz, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.a(quiz);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.b(quiz);
            parcel.writeInt(identity);
            // Attributes come before id and type, so read must call
            // QuizAttributes$$Parcelable.read before reading either string. Swapping the order
            // would misalign every later value.
            QuizAttributes$$Parcelable.write(quiz.attributes, parcel, flags, identityMap);
            parcel.writeString(quiz.id);
            parcel.writeString(quiz.type);
        }

    }

    public static Quiz read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.a(identity)) {
            if(identityMap.c(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Quiz)identityMap.b(identity);
            }
        } else {
            identity = identityMap.a();
            Quiz quiz = new Quiz();
            identityMap.a(identity, quiz);
            // The same identityMap is passed on here, matching write.
            quiz.attributes = QuizAttributes$$Parcelable.read(parcel, identityMap);
            quiz.id = parcel.readString();
            quiz.type = parcel.readString();
            return quiz;
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<Quiz$$Parcelable> {
        public Quiz$$Parcelable createFromParcel(Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            // A new collection is made for each call, as writeToParcel also does.
            return new Quiz$$Parcelable(Quiz$$Parcelable.read(parcel, identityMap));
        }

        public Quiz$$Parcelable[] newArray(int size) {
            return new Quiz$$Parcelable[size];
        }
    }
}
