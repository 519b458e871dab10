package app.quiz.res.values;

import com.stepstone.borowf01.R;

/** Layouts of the personality quiz views. */
public final class Layouts {
    public static final int layout_take_quiz_slider = R.layout.layout_take_quiz_slider;
}
