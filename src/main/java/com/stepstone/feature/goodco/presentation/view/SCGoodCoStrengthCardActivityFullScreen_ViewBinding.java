/*
 * Binds the app link text view of SCGoodCoStrengthCardActivityFullScreen into its appLink field
 * and clears it on unbind.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.feature.goodco.ResourceId;

public final class SCGoodCoStrengthCardActivityFullScreen_ViewBinding implements Unbinder {
  private SCGoodCoStrengthCardActivityFullScreen target;


  public SCGoodCoStrengthCardActivityFullScreen_ViewBinding(SCGoodCoStrengthCardActivityFullScreen target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
      }

  public SCGoodCoStrengthCardActivityFullScreen_ViewBinding(SCGoodCoStrengthCardActivityFullScreen target, View source) {
    this.target = target;
    // Throws if the view is missing or is not a TextView.
    target.appLink = Utils.findRequiredViewAsType(source, ResourceId.sc_fragment_good_co_strength_card_app_link, "field 'appLink'", TextView.class);
  }

  @Override
  public void unbind() {
    SCGoodCoStrengthCardActivityFullScreen target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appLink = null;
  }
}
