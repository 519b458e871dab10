package shared.core.library.common;

import com.stepstone.borowf01.R;

/** Drawables of the personality quiz's input views. */
public final class Drawables {
    public static final int ic_edit_text_error = R.drawable.ic_edit_text_error;
}
