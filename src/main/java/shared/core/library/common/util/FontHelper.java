package shared.core.library.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.stepstone.borowf01.R;

/**
 * Sets the fonts of the personality quiz's text views: the font a view names in its font
 * attribute, or else the app's regular font.
 */
public final class FontHelper {

    private FontHelper() {
    }

    /**
     * The app's regular font, or null when it cannot be loaded (as in the layout editor).
     */
    public static Typeface getTypeface(Context context) {
        try {
            return ResourcesCompat.getFont(context, R.font.relative_regular);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A null typeface leaves the view's own one.
     */
    public static void setTypeface(TextView view, Typeface typeface) {
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    /**
     * Reads the font resource at fontIndex of the styleable from attrs (null when the view is built
     * from code) and applies it, falling back to the regular font.
     */
    public static void applyFont(TextView view, AttributeSet attrs, int[] styleable, int fontIndex) {
        Context context = view.getContext();
        Typeface typeface = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable);
            int fontRes = typedArray.getResourceId(fontIndex, 0);
            typedArray.recycle();
            if (fontRes != 0) {
                try {
                    typeface = ResourcesCompat.getFont(context, fontRes);
                } catch (RuntimeException e) {
                    typeface = null;
                }
            }
        }
        setTypeface(view, typeface != null ? typeface : getTypeface(context));
    }
}
