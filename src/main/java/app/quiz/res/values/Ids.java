/*
 * Gives the ids of the take-quiz slider layout's views as constants, each equal to the matching id
 * in the imported R class.
 */
package app.quiz.res.values;

import com.stepstone.borowf01.R;

/** View ids of the take-quiz slider layout. */
public final class Ids {
    public static final int layout_take_quiz_slider_button = R.id.layout_take_quiz_slider_button;
    public static final int layout_take_quiz_slider_fl = R.id.layout_take_quiz_slider_fl;
    public static final int layout_take_quiz_slider_iv = R.id.layout_take_quiz_slider_iv;
    public static final int layout_take_quiz_slider_circle_view_animated = R.id.layout_take_quiz_slider_circle_view_animated;
}
