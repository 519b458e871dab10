/*
 * Shows a slider for the search radius with a label that reads out the current radius, and saves
 * and restores it through the search criteria model. Construction injects fields through the host
 * Activity, creates the presenter, inflates the layout, binds the text and slider views and
 * configures the slider, each step needing the ones before it. The slider holds progress, which
 * the presenter converts to a radius. Progress changes update the label and reach an optional
 * RadiusChangeListener, and hiding the component resets the slider to the presenter's default.
 */
package com.stepstone.base.screen.search.component.radius.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.stepstone.base.ColorResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.PluralIds;
import app.labels.StringResources;
import com.stepstone.base.common.component.SCSeekBar;
import com.stepstone.base.core.common.os.SCColorAdjuster;
import com.stepstone.base.screen.search.component.presenter.SearchRadiusPresenter;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.domain.model.SearchCriteriaModel;

import javax.inject.Inject;

public class SCSearchRadiusComponent extends BaseRadiusComponent implements SeekBar.OnSeekBarChangeListener {

    @Inject
    SCSearchRadiusComponentPresenterFactory presenterFactory;

    /**
     * Set by ButterKnife.bind in initView; null before that.
     */
    TextView radiusTextView;

    SCSeekBar seekBar;

    @Inject
    SCColorAdjuster colorAdjuster;

    private Resources resources;
    private SearchRadiusPresenter presenter;
    /**
     * Optional; null means progress changes only update the label.
     */
    private RadiusChangeListener radiusChangeListener;

    /**
     * Receives the converted radius, not slider progress, for user drags and programmatic progress
     * changes alike.
     */
    public interface RadiusChangeListener {
        void onRadiusChanged(int radius);
    }

    public SCSearchRadiusComponent(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        // Requires an Activity context, otherwise the cast throws. The presenter can be created
        // only after injection has set presenterFactory.
        DependencyInjector.inject(this, (Activity) context);
        presenter = presenterFactory.create(this);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true puts the layout's views under this component, which
        // ButterKnife.bind(this) needs to find the required text view and slider.
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_search_form_radius, this, true);
        ButterKnife.bind(this);
        resources = getResources();
        configureSeekBar(context);
        // Calls the overridden setVisibility, which also resets the slider, so seekBar and
        // presenter must already be set here.
        setVisibility(GONE);
    }

    private void configureSeekBar(Context context) {
        seekBar.setOnSeekBarChangeListener(this);
        // The max is set before the default progress because SeekBar clamps progress to its
        // current max.
        seekBar.setMax(presenter.getMaxProgress());
        seekBar.setProgress(presenter.getDefaultProgress());
        int seekBarColor = ContextCompat.getColor(context, ColorResources.sc_seek_bar_filter);
        // The color adjusted with factor 0.7f tints both track and thumb; SRC_IN keeps each
        // drawable's shape and replaces its color.
        int seekBarNewColor = colorAdjuster.adjustColor(seekBarColor, 0.7f);
        seekBar.getProgressDrawable().setColorFilter(seekBarNewColor, PorterDuff.Mode.SRC_IN);
        seekBar.getSeekBarThumb().setColorFilter(seekBarNewColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setVisibility(int visibility) {
        // super runs first so the view is hidden before the reset. The reset fires
        // onProgressChanged only when the progress actually changes.
        super.setVisibility(visibility);
        // a hidden radius falls back to the default slider position
        if (visibility == GONE || visibility == INVISIBLE) {
            seekBar.setProgress(presenter.getDefaultProgress());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Whether the change came from the user or from code, the same path runs. The radius picks
        // the plural unit word, the format string takes the radius and that word, and the listener
        // gets the radius, not the progress.
        int radius = presenter.getRadiusForProgress(progress);
        final String radiusLabel = resources.getQuantityString(PluralIds.sc_distance_unit, radius);
        final String text = resources.getString(StringResources.sc_lbl_form_job_search_radius, radius, radiusLabel);
        radiusTextView.setText(text);
        if (radiusChangeListener != null) {
            radiusChangeListener.onRadiusChanged(radius);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling or disabling a container does not reach its children, so the slider is set
        // explicitly.
        seekBar.setEnabled(enabled);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean isRadiusActive() {
        return true;
    }

    @Override
    public void setRadius(int radius) {
        // The argument is used as slider progress with no conversion through the presenter, and
        // SeekBar clamps it to its range.
        seekBar.setProgress(radius);
    }

    @Override
    public int getRadius() {
        // Reads the live slider progress and converts it, so the result holds even before any
        // change event.
        return presenter.getRadiusForProgress(seekBar.getProgress());
    }

    @Override
    public void setRadiusChangeListener(RadiusChangeListener radiusChangeListener) {
        this.radiusChangeListener = radiusChangeListener;
    }

    @Override
    public void saveState(SearchCriteriaModel searchCriteriaModel) {
        // Saves slider progress, leaving its conversion and storage in the model to the presenter.
        presenter.saveRadius(searchCriteriaModel, seekBar.getProgress());
    }

    @Override
    public void restoreState(SearchCriteriaModel searchCriteriaModel) {
        // The presenter was created with this view, so restoring is left entirely to it.
        presenter.restoreRadius(searchCriteriaModel);
    }

}
