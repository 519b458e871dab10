/*
 * Binds the progress bar and close button of SCGoodCoStrengthCardActivityDialog into its fields.
 * unbind clears them again.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.feature.goodco.ResourceId;

public final class SCGoodCoStrengthCardActivityDialog_ViewBinding implements Unbinder {
  private SCGoodCoStrengthCardActivityDialog target;


  public SCGoodCoStrengthCardActivityDialog_ViewBinding(SCGoodCoStrengthCardActivityDialog target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
      }

  public SCGoodCoStrengthCardActivityDialog_ViewBinding(SCGoodCoStrengthCardActivityDialog target, View source) {
    this.target = target;
    // Both views must be present with these types, or findRequiredViewAsType throws.
    target.progressBar = Utils.findRequiredViewAsType(source, ResourceId.sc_good_co_strength_card_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.closeButton = Utils.findRequiredViewAsType(source, ResourceId.sc_good_co_strength_card_close_button, "field 'closeButton'", Button.class);
  }

  @Override
  public void unbind() {
    SCGoodCoStrengthCardActivityDialog target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.closeButton = null;
  }
}
