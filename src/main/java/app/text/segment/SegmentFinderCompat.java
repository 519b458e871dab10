/*
 * Casts any object to SegmentFinder; null stays null, other types throw ClassCastException.
 */
package app.text.segment;

import android.text.SegmentFinder;

public final class SegmentFinderCompat {

    public static SegmentFinder cast(Object object) {
        return (SegmentFinder) object;
    }
}
