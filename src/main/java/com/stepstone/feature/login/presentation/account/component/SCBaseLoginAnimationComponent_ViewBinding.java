/*
 * Uses ButterKnife to bind the base login animation component's progress layout and success icon
 * to its fields by resource id.
 */
package com.stepstone.feature.login.presentation.account.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCBaseLoginAnimationComponent_ViewBinding implements Unbinder {
  public SCBaseLoginAnimationComponent_ViewBinding(SCBaseLoginAnimationComponent target) {
    // When only a target is given, the component itself is searched for its child views.
    this(target, target);
  }

  public SCBaseLoginAnimationComponent_ViewBinding(SCBaseLoginAnimationComponent target,
      View source) {
    // findRequiredViewAsType throws if the id is absent from the source or the view has another
    // type.
    target.progressLinearLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_progress_layout, "field 'progressLinearLayout'", LinearLayout.class);
    target.successIcon = Utils.findRequiredViewAsType(source, ResourceIds.sc_login_success_icon, "field 'successIcon'", ImageView.class);
  }

  public void unbind() {
  }
}
