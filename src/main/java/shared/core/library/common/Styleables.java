/*
 * Re-exports the font-related styleable arrays and attribute indices of GCTextView, GCButton and
 * GCEditText, in the array-plus-index form that FontHelper.applyFont takes.
 */
package shared.core.library.common;

import com.stepstone.borowf01.R;

/** Styleable attributes of the personality quiz's text and input views. */
public final class Styleables {
    /**
     * Each index is valid only within the array named before its underscore.
     */
    public static final int[] GCTextView = R.styleable.GCTextView;
    public static final int GCTextView_font = R.styleable.GCTextView_font;
    public static final int[] GCButton = R.styleable.GCButton;
    public static final int GCButton_font = R.styleable.GCButton_font;
    public static final int[] GCEditText = R.styleable.GCEditText;
    public static final int GCEditText_font = R.styleable.GCEditText_font;
    public static final int GCEditText_actionModeEnabled = R.styleable.GCEditText_actionModeEnabled;
}
