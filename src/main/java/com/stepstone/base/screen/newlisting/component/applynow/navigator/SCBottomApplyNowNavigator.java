/*
 * Starts the two screens reachable from the bottom apply-now component: the login screen, and the
 * apply screen opened with a shared-element transition. Both are launched through listingContainer
 * with the request code from applyTypeDetails, so their results return to the container and can be
 * told apart. navigateToApply shares the button layout, the whole bottom sheet and, when present,
 * the navigation bar background, each paired with a transition name.
 */
package com.stepstone.base.screen.newlisting.component.applynow.navigator;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import com.stepstone.base.ResourceIds;
import app.labels.StringResources;
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails;
import com.stepstone.base.common.intentfactory.ApplyNowIntentFactory;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.screen.newlisting.component.applynow.SCBottomApplyNowComponent;
import com.stepstone.base.screen.newlisting.ListingContainer;

import javax.inject.Inject;

public final class SCBottomApplyNowNavigator {

    private final LoginScreenIntentFactory loginScreenIntentFactory;
    private final ApplyNowIntentFactory applyNowIntentFactory;

    @Inject
    public SCBottomApplyNowNavigator(LoginScreenIntentFactory loginScreenIntentFactory,
                                     ApplyNowIntentFactory applyNowIntentFactory) {
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.applyNowIntentFactory = applyNowIntentFactory;
    }

    public void navigateToLogin(ListingContainer listingContainer, SCApplyTypeDetails applyTypeDetails) {
        listingContainer.startActivityForResult(loginScreenIntentFactory.create(), applyTypeDetails.getRequestCode());
    }

    public void navigateToApply(Activity activity, ListingContainer listingContainer, SCBottomApplyNowComponent view,
                                SCApplyTypeDetails applyTypeDetails) {
        // prepareTransition is called on the container before the shared elements are built and
        // the apply screen is launched.
        listingContainer.prepareTransition();
        // The button is looked up inside the component view, not the activity, and both transition
        // names come from string resources.
        Pair<View, String> button = Pair.create(view.findViewById(ResourceIds.sc_component_bottom_apply_now_button_layout), activity
                .getString(StringResources.sc_transition_bottom_sheet_button));
        Pair<SCBottomApplyNowComponent, String> bottomSheet = Pair.create(view, activity
                .getString(StringResources.sc_transition_bottom_sheet));

        // The navigation bar background view may be absent, so it joins the shared elements only
        // when found, under the platform's own transition name.
        View navigationBar = activity.findViewById(android.R.id.navigationBarBackground);

        Pair[] sharedElements;

        if (navigationBar != null) {
            Pair<View, String> navigationBarView = Pair.create(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME);
            sharedElements = new Pair[]{button, bottomSheet, navigationBarView};
        } else {
            sharedElements = new Pair[]{button, bottomSheet};
        }

        // The apply intent is built from the activity and applyTypeDetails, and the shared-element
        // pairs become the launch options bundle.
        listingContainer.startActivityForResult(applyNowIntentFactory.create(activity, applyTypeDetails),
                applyTypeDetails.getRequestCode(),
                ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements)
                        .toBundle());
    }
}
