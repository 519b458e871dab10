package app.quiz.res.values;

import com.stepstone.borowf01.R;

/** Drawables of the personality quiz views. */
public final class Drawables {
    public static final int ic_take_quiz_slider_button = R.drawable.ic_take_quiz_slider_button;
}
