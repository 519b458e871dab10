/*
 * Binds the welcome layout to the fragment. Each required view is looked up by id and stored in
 * its field, and the log-in and search buttons are wired to their click handlers. A slide factor
 * and two animation durations are copied from resources. A view that is missing or of the wrong
 * type fails with an exception naming the field, so the layout must contain every id used here.
 */
package com.stepstone.base.screen.onboarding.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.base.DimenResources;
import com.stepstone.base.IntegerResources;
import com.stepstone.base.ResourceIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCOnBoardingWelcomeFragment_ViewBinding extends SCAbstractOnBoardingFragment_ViewBinding {

    public SCOnBoardingWelcomeFragment_ViewBinding(SCOnBoardingWelcomeFragment fragment, View view) {
        // The base binding runs first, given only the context, before this constructor fills the
        // welcome-specific fields.
        super(fragment, view.getContext());
        fragment.contentParentLayout = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_welcome_content_layout_parent, "field 'contentParentLayout'", ViewGroup.class);
        fragment.countParent = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_welcome_count_parent, "field 'countParent'", ViewGroup.class);
        fragment.tvListingCount = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_welcome_count, "field 'tvListingCount'", TextView.class);
        fragment.tvListingCountSuffix = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_welcome_count_suffix, "field 'tvListingCountSuffix'", TextView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(view, ResourceIds.sc_fragment_on_boarding_welcome_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
        // The button is looked up as a plain View so the same reference can be cast for the field
        // and given the click listener.
        View logInButton = Utils.findRequiredView(view, ResourceIds.sc_fragment_on_boarding_welcome_login_button, "field 'logInButton' and method 'onLogInButtonClicked'");
        fragment.logInButton = Utils.castView(logInButton, ResourceIds.sc_fragment_on_boarding_welcome_login_button, "field 'logInButton'", Button.class);
        // DebouncingOnClickListener ignores a click that arrives right after another, so a double
        // tap triggers only one log-in or log-out.
        logInButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onLogInButtonClicked();
            }
        });
        View searchButton = Utils.findRequiredView(view, ResourceIds.sc_fragment_on_boarding_welcome_search_button, "method 'onSearchButtonClicked'");
        searchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onSearchButtonClicked();
            }
        });

        Context context = view.getContext();
        Resources resources = context.getResources();

        fragment.viewSlideTranslationYFactor = Utils.getFloat(context, DimenResources.sc_onboarding_welcome_translation_y_slide_factor);

        // Fade-out uses the platform's short animation time and fade-in uses an app-defined
        // duration, so the two can differ.
        fragment.fadeOutAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime);
        fragment.fadeInAnimationDuration = resources.getInteger(IntegerResources.sc_onboarding_welcome_content_animation_duration);
    }
}
