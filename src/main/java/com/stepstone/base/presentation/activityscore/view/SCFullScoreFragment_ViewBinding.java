/*
 * Assigns the fragment's fullScoreButton in the constructor from a call on the source view with
 * the button's resource id, a field label and the Button class.
 */
package com.stepstone.base.presentation.activityscore.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.stepstone.base.ResourceIds;

public final class SCFullScoreFragment_ViewBinding implements Unbinder {
  public SCFullScoreFragment_ViewBinding(SCFullScoreFragment target, View source) {
    target.fullScoreButton = butterknife.b.c_2.c(source, ResourceIds.sc_activity_score_full_score_button, "field 'fullScoreButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
