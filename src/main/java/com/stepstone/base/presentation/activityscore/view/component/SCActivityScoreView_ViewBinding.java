/*
 * Fills the activity score view's child view fields and its margin. Views are looked up by id in
 * the source view, and the margin is read from a dimension resource; a missing or mistyped view
 * makes the helper throw.
 */
package com.stepstone.base.presentation.activityscore.view.component;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.DimenResources;
import com.stepstone.base.ResourceIds;

public final class SCActivityScoreView_ViewBinding implements Unbinder {
  public SCActivityScoreView_ViewBinding(SCActivityScoreView target) {
    // With only the view given, the view itself is the root searched for its children.
    this(target, target);
  }

  public SCActivityScoreView_ViewBinding(SCActivityScoreView target, View source) {
    target.descriptionTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_score_description, "field 'descriptionTextView'", TextView.class);
    target.scoreProgressBar = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_score_progress, "field 'scoreProgressBar'", ProgressBar.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_score_progress_text, "field 'scoreTextView'", TextView.class);
    // Converts the small-margin dimension to whole pixels. It is stored here so that applyStyle
    // can read it right after binding.
    target.defaultMargin = source.getContext().getResources().getDimensionPixelSize(DimenResources.sc_margin_small);
  }

  @Override
  public void unbind() {
  }
}
