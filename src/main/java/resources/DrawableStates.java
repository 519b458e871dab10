package resources;

import com.stepstone.borowf01.R;

/** Drawable states of the custom views. */
public final class DrawableStates {
    public static final int state_extended = R.attr.state_extended;
}
