package app.quiz.res.values;

import com.stepstone.borowf01.R;

/** Colours of the personality quiz views. */
public final class Colors {
    public static final int blue_malibu_aa = R.color.blue_malibu_aa;
}
