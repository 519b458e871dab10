/*
 * Builds a GraphemeClusterSegmentFinder over the given text and paint, for splitting that text
 * into grapheme clusters.
 */
package app.text.segment;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class GraphemeClusterSegmentFinderFactory {

    public static GraphemeClusterSegmentFinder create(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }
}
