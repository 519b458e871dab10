/*
 * Writes and reads QuizProgressAttributes through an Android Parcel in one fixed field order that
 * readAttributes mirrors exactly. A record is the identity key, karma points, persona, quiz id,
 * unlock minutes, flags and strings, insights, name, counters, and status. The nested persona and
 * insights go through their own parcel helpers and share the same IdentityCollection, so shared
 * references across the whole quiz-progress graph are kept. Booleans travel as int 1 or 0. A null
 * insight list is distinguished from an empty one by a -1 length.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuizProgressAttributes$$Parcelable
    implements Parcelable, ParcelWrapper<QuizProgressAttributes> {

  private QuizProgressAttributes attributes;
  public static final QuizProgressAttributesCreator CREATOR = new QuizProgressAttributesCreator();

  public QuizProgressAttributes$$Parcelable(QuizProgressAttributes attributes) {
    this.attributes = attributes;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    writeAttributes(attributes, parcel, flags, new IdentityCollection());
  }

  public static void writeAttributes(QuizProgressAttributes attributes, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 marks the first encounter; otherwise only the existing key is written and the fields are
    // skipped.
    int identity = identityMap.getKey(attributes);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(attributes);
      parcel.writeInt(identity);
      parcel.writeInt(attributes.additionalKarmaPointNeeded);
      // The persona is written by its own helper with the shared identity map, so it may be a
      // back-reference.
      FunQuizPersona$$Parcelable.write(attributes.persona, parcel, flags, identityMap);
      parcel.writeString(attributes.quizId);
      parcel.writeFloat(attributes.minutesUntilQuizUnlock);
      parcel.writeInt(attributes.hideFromList ? 1 : 0);
      parcel.writeString(attributes.quizType);
      parcel.writeString(attributes.icon);
      parcel.writeInt(attributes.costWaived ? 1 : 0);
      parcel.writeString(attributes.source);
      parcel.writeString(attributes.synopsis);
      parcel.writeString(attributes.title);
      // A length of -1 encodes a null list, so the reader can restore null instead of an empty
      // list.
      if (attributes.combinedInsights == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(attributes.combinedInsights.size());
        for (Insight insight : attributes.combinedInsights) {
          Insight$$Parcelable.write(insight, parcel, flags, identityMap);
        }
      }
      parcel.writeString(attributes.name);
      parcel.writeInt(attributes.numberOfQuestions);
      parcel.writeString(attributes.iconWithBorder);
      parcel.writeInt(attributes.numberOfAnswers);
      parcel.writeString(attributes.status);
    }
  }

  @Override
  public QuizProgressAttributes getParcel() {
    return attributes;
  }

  public static QuizProgressAttributes readAttributes(android.os.Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      // A reserved but unfilled key means construction looped back to an object still being read.
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild "
            + "building Parcelable and deseralization cannot continue.  This error is most"
            + " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (QuizProgressAttributes) identityMap.get(id);
    } else {
      QuizProgressAttributes attributes = new QuizProgressAttributes();
      // Reserving and storing the instance before its fields lets nested values that point back
      // here resolve to it.
      int key = identityMap.reserve();
      identityMap.put(key, attributes);
      attributes.additionalKarmaPointNeeded = parcel.readInt();
      attributes.persona = FunQuizPersona$$Parcelable.read(parcel, identityMap);
      attributes.quizId = parcel.readString();
      attributes.minutesUntilQuizUnlock = parcel.readFloat();
      // Any stored int other than 1 reads as false.
      attributes.hideFromList = parcel.readInt() == 1;
      attributes.quizType = parcel.readString();
      attributes.icon = parcel.readString();
      attributes.costWaived = parcel.readInt() == 1;
      attributes.source = parcel.readString();
      attributes.synopsis = parcel.readString();
      attributes.title = parcel.readString();
      // A negative count restores null, 0 restores an empty list, and a count of 2 reads two
      // insights in order.
      int count = parcel.readInt();
      List<Insight> list;
      if (count < 0) {
        list = null;
      } else {
        list = new ArrayList<Insight>(count);
        for (int i = 0; i < count; i++) {
          list.add(Insight$$Parcelable.read(parcel, identityMap));
        }
      }
      attributes.combinedInsights = list;
      attributes.name = parcel.readString();
      attributes.numberOfQuestions = parcel.readInt();
      attributes.iconWithBorder = parcel.readString();
      attributes.numberOfAnswers = parcel.readInt();
      attributes.status = parcel.readString();
      return attributes;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class QuizProgressAttributesCreator implements Parcelable.Creator<QuizProgressAttributes$$Parcelable> {
    @Override
    public QuizProgressAttributes$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level read uses a fresh identity map, so keys from another payload never resolve
      // here.
      return new QuizProgressAttributes$$Parcelable(readAttributes(parcel, new IdentityCollection()));
    }

    @Override
    public QuizProgressAttributes$$Parcelable[] newArray(int size) {
      return new QuizProgressAttributes$$Parcelable[size];
    }
  }
}
