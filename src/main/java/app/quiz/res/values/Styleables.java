/*
 * Exposes the styleable attributes of the slider progress image view.
 */
package app.quiz.res.values;

import com.stepstone.borowf01.R;

/** Styleable attributes of the personality quiz views. */
public final class Styleables {
    /**
     * This array is what obtainStyledAttributes takes, and the two constants below are indexes
     * into the returned values.
     */
    public static final int[] GCQuizSliderProgressImageView = R.styleable.GCQuizSliderProgressImageView;
    public static final int GCQuizSliderProgressImageView_leftProgressRes = R.styleable.GCQuizSliderProgressImageView_leftProgressRes;
    public static final int GCQuizSliderProgressImageView_rightProgressRes = R.styleable.GCQuizSliderProgressImageView_rightProgressRes;
}
