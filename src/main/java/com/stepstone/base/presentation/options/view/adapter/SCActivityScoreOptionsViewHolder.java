/*
 * Shows a score in an options row. The static FACTORY inflates the dedicated row layout. bindItem
 * casts the row bundle to ScoreOptionData and copies its percentage, score visibility and loading
 * flag into two views. scoreLoader and scoreValue are filled by the matching view-binding class,
 * so they must be set before bindItem runs.
 */
package com.stepstone.base.presentation.options.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.presentation.options.presenter.provider.bundle.ScoreOptionData;

public final class SCActivityScoreOptionsViewHolder<BUNDLE> extends SCOptionsViewHolder {

    public static final Companion FACTORY = new Companion();

    protected ProgressBar scoreLoader;
    protected TextView scoreValue;

    public SCActivityScoreOptionsViewHolder(View itemView, OptionsAdapterListener optionsItemOnClickListener) {
        super(itemView, optionsItemOnClickListener);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden loader takes no space in the row.
     */
    private void setScoreLoaderVisible(boolean isVisible) {
        scoreLoader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setScoreValueVisible(boolean isVisible) {
        scoreValue.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The number is passed as a format argument to the label resource, so 42 is placed wherever
     * that resource puts its argument.
     */
    private void setScorePercentage(int percentage) {
        scoreValue.setText(itemView.getContext().getString(StringResources.sc_activity_score_percentage, percentage));
    }

    @Override
    public void bindItem(Object item) {
        // A bundle of another type makes this cast throw. A null bundle passes the cast and is
        // skipped by the check below, which leaves the views as they were.
        ScoreOptionData scoreData = (ScoreOptionData) item;
        if (scoreData != null) {
            setScorePercentage(scoreData.getPercentage());
            setScoreValueVisible(scoreData.isScoreVisible());
            // The loader and score flags are applied independently, so both views can be visible
            // at once or both hidden.
            setScoreLoaderVisible(scoreData.isLoading());
        }
    }

    /**
     * The private constructor leaves FACTORY as the only instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public final SCActivityScoreOptionsViewHolder<ScoreOptionData> create(ViewGroup parent,
                                                                              OptionsAdapterListener optionsItemOnClickListener) {
            // attachToRoot is false because RecyclerView attaches item views itself. The parent is
            // still passed so the layout's params resolve.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutResources.sc_options_activity_score_recycler_view_item, parent, false);
            return new SCActivityScoreOptionsViewHolder<>(view, optionsItemOnClickListener);
        }
    }

}
