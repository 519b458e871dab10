/*
 * Horizontal layout that builds left and right arrow images, both hidden, and a progress bar whose
 * visibility setLoading toggles between shown and gone.
 */
package co.solmetro.lib.quiz.take.ratee.peoplepager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class GCViewPagerArrowIndicator extends LinearLayout {
    private ImageView rightArrow;
    private ImageView leftArrow;
    private ProgressBar progressBar;

    public GCViewPagerArrowIndicator(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);

        leftArrow = new ImageView(context);
        leftArrow.setVisibility(GONE);
        rightArrow = new ImageView(context);
        rightArrow.setVisibility(GONE);
        progressBar = new ProgressBar(context);
    }

    public GCViewPagerArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setLoading(boolean isLoading) {
        // GONE rather than INVISIBLE frees the bar's space when it is not loading.
        progressBar.setVisibility(isLoading ? VISIBLE : GONE);
    }
}
