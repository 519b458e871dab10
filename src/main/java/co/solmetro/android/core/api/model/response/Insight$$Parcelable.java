/*
 * Wraps an Insight for Android Parcels and nests Factor records inside it. write emits three
 * strings, then a list count, then each Factor through Factor$$Parcelable.write. read consumes the
 * same sequence and calls Factor$$Parcelable.read for each entry. Both levels use the one
 * IdentityCollection passed in, so a nested call must never be given a new collection.
 * writeToParcel and CREATOR create that collection for a top-level operation.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation for Insight.
 */

public class Insight$$Parcelable implements Parcelable, ParcelWrapper<Insight> {
    public static final Creator CREATOR = new Creator();
    private Insight insight;

    public Insight$$Parcelable(Insight insight) {
        this.insight = insight;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.insight, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public Insight getParcel() {
        return this.insight;
    }

    public static void write(Insight insight, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.a(insight);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.b(insight);
            parcel.writeInt(identity);
            parcel.writeString(insight.insightToSelf);
            parcel.writeString(insight.combinedFactors);
            parcel.writeString(insight.insightToOthers);
            List factors = insight.factors;
            Iterator iterator;
            // A null list is written as count -1 and an empty one as 0, so read can tell them
            // apart. For example, two factors write 2 followed by two Factor records.
            if(factors == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(insight.factors.size());
                iterator = insight.factors.iterator();

                while(iterator.hasNext()) {
                    Factor factor = (Factor)iterator.next();
                    // Factors are written inline in iteration order, right after the three
                    // strings, and read rebuilds the list in that same order.
                    Factor$$Parcelable.write(factor, parcel, flags, identityMap);
                }
            }

        }
    }

    public static Insight read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.a(identity)) {
            if(identityMap.c(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Insight)identityMap.b(identity);
            }
        } else {
            identity = identityMap.a();
            Insight insight = new Insight();
            identityMap.a(identity, insight);
            insight.insightToSelf = parcel.readString();
            insight.combinedFactors = parcel.readString();
            insight.insightToOthers = parcel.readString();
            // reused for the factor count; negative means the list was null
            identity = parcel.readInt();
            ArrayList factors;
            // Any negative count restores null. Otherwise the ArrayList is presized to the count
            // and exactly that many Factor records are read, so a count of 0 gives an empty list.
            if(identity < 0) {
                factors = null;
            } else {
                factors = new ArrayList(identity);

                for(int i = 0; i < identity; ++i) {
                    Factor factor = Factor$$Parcelable.read(parcel, identityMap);
                    factors.add(factor);
                }
            }

            // The list is assigned only after all factors are read, while the Insight itself was
            // handed to a before any of them.
            insight.factors = factors;
            return insight;
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<Insight$$Parcelable> {
        public Insight$$Parcelable createFromParcel(Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            return new Insight$$Parcelable(Insight$$Parcelable.read(parcel, identityMap));
        }

        public Insight$$Parcelable[] newArray(int size) {
            return new Insight$$Parcelable[size];
        }
    }
}
