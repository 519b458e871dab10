/*
 * Gives the quiz slider's animated circle dimensions as constants equal to the imported R ids.
 */
package app.quiz.res.values;

import com.stepstone.borowf01.R;

/** Dimensions of the personality quiz views. */
public final class Dimens {
    public static final int good_co_take_quiz_circle_animated_stroke_width = R.dimen.good_co_take_quiz_circle_animated_stroke_width;
    public static final int good_co_take_quiz_circle_animated_radius = R.dimen.good_co_take_quiz_circle_animated_radius;
}
