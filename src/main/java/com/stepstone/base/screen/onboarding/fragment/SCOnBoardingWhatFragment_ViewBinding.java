/*
 * Binds the keyword-step layout to the fragment. Each required view is looked up by id into its
 * field, and the skip and next buttons are wired to their handlers. A view that is missing or of
 * the wrong type fails with an exception naming the field, so the layout must contain every id
 * used here.
 */
package com.stepstone.base.screen.onboarding.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.screen.search.component.SCSearchWhatComponent;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCOnBoardingWhatFragment_ViewBinding extends SCAbstractOnBoardingFragment_ViewBinding {

    public SCOnBoardingWhatFragment_ViewBinding(SCOnBoardingWhatFragment fragment, View view) {
        // The base binding runs first, before the fields specific to this step are filled.
        super(fragment, view.getContext());
        fragment.scrollView = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_what_scroll_view, "field 'scrollView'", ScrollView.class);

        // Looked up as a plain View so the same reference serves both the cast field and the click
        // listener.
        View skipButton = Utils.findRequiredView(view, ResourceIds.sc_fragment_on_boarding_what_skip_button, "field 'skipButton' and method 'onSkipButtonClicked'");
        fragment.skipButton = Utils.castView(skipButton, ResourceIds.sc_fragment_on_boarding_what_skip_button, "field 'skipButton'", Button.class);
        // Debouncing drops a click that follows another too quickly, so a double tap skips only
        // once.
        skipButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onSkipButtonClicked();
            }
        });

        fragment.countTextViewContainer = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_what_count_text_views_container, "field 'countTextViewContainer'", ViewGroup.class);
        fragment.tvListingCount = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_what_count, "field 'tvListingCount'", TextView.class);
        fragment.tvListingCountSuffix = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_what_count_suffix, "field 'tvListingCountSuffix'", TextView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_what_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
        fragment.whatComponent = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_what_edit_text_container, "field 'whatComponent'", SCSearchWhatComponent.class);

        // The next button has no field and only its click handler is bound. The handler is also
        // debounced, so one tap advances one step.
        View nextButton = Utils.findRequiredView(view, ResourceIds.sc_fragment_on_boarding_what_next_button, "method 'onNextButtonClicked'");
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onNextButtonClicked();
            }
        });
    }
}
