/*
 * Carries a QuizProgress through an Android Parcel. Writing emits an integer identity and then,
 * only the first time an instance is seen, its attributes, id and type; reading consumes values in
 * that same order. One IdentityCollection is passed down into the attribute calls and maps
 * instances to integer keys, so an object referenced twice is written once and restored as a
 * single shared instance. Any change to the write order must be mirrored in read, or every later
 * field is read from the wrong position.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuizProgress$$Parcelable
    implements Parcelable, ParcelWrapper<QuizProgress> {

  private QuizProgress quizProgress;
  public static final QuizProgressCreator CREATOR = new QuizProgressCreator();

  public QuizProgress$$Parcelable(QuizProgress quizProgress) {
    this.quizProgress = quizProgress;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(quizProgress, parcel, flags, new IdentityCollection());
  }

  public static void write(QuizProgress quizProgress, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet in the map. Only then is the object registered and
    // its fields written; otherwise just the existing key goes out as a back-reference.
    int identity = identityMap.getKey(quizProgress);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(quizProgress);
      parcel.writeInt(identity);
      // Attributes come first, so read must restore them before id and type.
      QuizProgressAttributes$$Parcelable.writeAttributes(quizProgress.attributes, parcel, flags, identityMap);
      parcel.writeString(quizProgress.id);
      parcel.writeString(quizProgress.type);
    }
  }

  @Override
  public QuizProgress getParcel() {
    return quizProgress;
  }

  public static QuizProgress read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      // A reserved key belongs to an object that is still being built, so meeting it again means
      // the data loops back into itself.
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild "
            + "building Parcelable and deseralization cannot continue.  This error is most"
            + " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (QuizProgress) identityMap.get(id);
    } else {
      QuizProgress quizProgress = new QuizProgress();
      // The new instance is registered before its fields are read, so nested data that refers back
      // to it resolves to this same object.
      int key = identityMap.reserve();
      identityMap.put(key, quizProgress);
      quizProgress.attributes = QuizProgressAttributes$$Parcelable
          .readAttributes(parcel, identityMap);
      quizProgress.id = parcel.readString();
      quizProgress.type = parcel.readString();
      return quizProgress;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class QuizProgressCreator implements Parcelable.Creator<QuizProgress$$Parcelable> {
    @Override
    public QuizProgress$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level read starts with an empty identity map, so back-references only resolve
      // within one payload.
      return new QuizProgress$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public QuizProgress$$Parcelable[] newArray(int size) {
      return new QuizProgress$$Parcelable[size];
    }
  }
}
