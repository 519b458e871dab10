/*
 * Binds four views of SCGoodCoSplashActivity: the legal text, the loader button, the splash image
 * and the content layout. unbind clears those fields.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.goodco.ResourceId;

public final class SCGoodCoSplashActivity_ViewBinding implements Unbinder {
  private SCGoodCoSplashActivity target;


  /**
   * Searches the activity window's decor view, so the views are found anywhere in the window.
   */
  public SCGoodCoSplashActivity_ViewBinding(SCGoodCoSplashActivity target) {
        this(target, target.getWindow().getDecorView());
      }

  public SCGoodCoSplashActivity_ViewBinding(SCGoodCoSplashActivity target, View source) {
    this.target = target;
    // Each view must exist with the stated type, or findRequiredViewAsType throws.
    target.legalText = Utils.findRequiredViewAsType(source, ResourceId.sc_good_co_legal_text, "field 'legalText'", TextView.class);
    target.loaderButton = Utils.findRequiredViewAsType(source, ResourceId.sc_good_co_splash_button, "field 'loaderButton'", SCLoaderButton.class);
    target.splashImageView = Utils.findRequiredViewAsType(source, ResourceId.sc_good_co_splash_image, "field 'splashImageView'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, ResourceId.sc_good_co_splash_content, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SCGoodCoSplashActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legalText = null;
    target.loaderButton = null;
    target.splashImageView = null;
    target.contentLayout = null;
  }
}
