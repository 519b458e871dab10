/*
 * Butter Knife binding that finds the loading container view of SCLoadUserInfoActivity after the
 * base class binds its own views.
 */
package com.stepstone.base.presentation.applynow.operation.loaduserinfo.view;

import android.view.View;

import butterknife.internal.Utils;

import com.stepstone.base.AppResources;
import com.stepstone.base.presentation.applynow.operation.SCAbstractApplyNowNativeLoadingActivity_ViewBinding;

public final class SCLoadUserInfoActivity_ViewBinding extends SCAbstractApplyNowNativeLoadingActivity_ViewBinding {
  private SCLoadUserInfoActivity target;

  /**
   * Uses the window's decor view as the root for the search.
   */
  public SCLoadUserInfoActivity_ViewBinding(SCLoadUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCLoadUserInfoActivity_ViewBinding(SCLoadUserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails with the given description if the id is not in the layout.
    target.loadingContainer = Utils.findRequiredView(source, AppResources.ResourceIds.sc_activity_apply_now_native_loading_container, "field 'loadingContainer'");
  }
}
