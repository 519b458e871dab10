/*
 * A star-button state whose entry styles the star and shows the saved label. A saved-status change
 * moves the button to the unsaved or saved state, and a click replaces this state with whatever
 * StarStateFactory creates.
 */
package com.stepstone.base.common.component.starbutton.state;

import android.view.View;

import com.stepstone.base.common.component.starbutton.SCStarButton;
import com.stepstone.base.common.component.starbutton.factory.StarStateFactory;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

/**
 * Represents a state of star component when button is selected.
 */
public class SCSelectedButtonState extends SCStarButtonState {

    @Inject
    SCViewUtil viewUtil;

    @Override
    public void onEnter(SCStarButton button) {
        // Runs before the body, which then uses starButton.
        super.onEnter(button);
        starViewUtil.applyStarStyle(starButton.getStarImage());
        starButton.setSaveLabelText(R.string.sc_lbl_listing_saved);
    }

    @Override
    public void onSavedChanged(boolean state) {
        if (!state) {
            starButton.setState(new UnsavedStarButtonState());
        } else {
            // On true the base handling runs before switching to SavedStarButtonState, so even a
            // repeated true leaves this state.
            super.onSavedChanged(state);
            starButton.setState(new SavedStarButtonState());
        }
    }

    @Override
    public void onClick(View view) {
        // A fresh factory per click; the next state comes entirely from its create().
        StarStateFactory starStateFactory = new StarStateFactory();
        starButton.setState(starStateFactory.create());
    }
}
