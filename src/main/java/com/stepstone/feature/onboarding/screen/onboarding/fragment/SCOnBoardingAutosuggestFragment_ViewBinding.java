/*
 * Butter Knife binding for the autosuggest onboarding fragment. It finds the skip button, the
 * prompt text view and the log-in button in the inflated view and wires both buttons to the
 * fragment's click handlers through debouncing listeners. Unbinding removes those listeners, nulls
 * the fields and may run only once.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.feature.onboarding.R;

public final class SCOnBoardingAutosuggestFragment_ViewBinding implements Unbinder {
  private SCOnBoardingAutosuggestFragment target;

  public SCOnBoardingAutosuggestFragment_ViewBinding(final SCOnBoardingAutosuggestFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.sc_fragment_on_boarding_skip_button, "field 'skipButton' and method 'onSkipButtonClick'");
    target.skipButton = Utils.castView(view, R.id.sc_fragment_on_boarding_skip_button, "field 'skipButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipButtonClick();
      }
    });
    target.tvAutosuggestPrompt = Utils.findRequiredViewAsType(source, R.id.sc_fragment_on_boarding_autosuggest_hint, "field 'tvAutosuggestPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_fragment_on_boarding_autosuggest_login_button, "field 'logInButton' and method 'onLogInButtonClick'");
    target.logInButton = Utils.castView(view, R.id.sc_fragment_on_boarding_autosuggest_login_button, "field 'logInButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogInButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SCOnBoardingAutosuggestFragment target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are nulled, because the fields are the only way to
    // reach the buttons.
    target.skipButton.setOnClickListener(null);
    target.logInButton.setOnClickListener(null);
    target.skipButton = null;
    target.tvAutosuggestPrompt = null;
    target.logInButton = null;
  }
}
