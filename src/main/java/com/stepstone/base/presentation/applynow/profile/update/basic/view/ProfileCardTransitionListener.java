/*
 * Makes the basic details inputs editable again when the transition it listens to ends. The
 * activity keeps them read-only during the shared element enter animation.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view;

import android.transition.Transition;

import com.stepstone.base.presentation.profile.update.view.card.basicinfo.SCProfileBasicDetailsComponent;
import com.stepstone.base.util.animation.transition.TransitionListenerAdapter;

public final class ProfileCardTransitionListener extends TransitionListenerAdapter {

	private final SCProfileBasicDetailsComponent component;

	@Override
	public void onTransitionEnd(Transition transition) {
		super.onTransitionEnd(transition);
		this.component.setInputsEditable(true);
	}

	ProfileCardTransitionListener(SCProfileBasicDetailsComponent component) {
		this.component = component;
	}
}
