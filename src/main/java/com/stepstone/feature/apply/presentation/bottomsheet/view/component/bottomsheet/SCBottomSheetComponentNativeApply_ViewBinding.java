/*
 * Binds the three native-apply rows of SCBottomSheetComponentNativeApply to views found under a
 * source view, and clears them again on unbind. The one-argument constructor searches inside the
 * component itself. Unbind may run only once, and afterwards the row fields are null.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.feature.apply.base.ViewIds;

public final class SCBottomSheetComponentNativeApply_ViewBinding implements Unbinder {
  private SCBottomSheetComponentNativeApply target;

  public SCBottomSheetComponentNativeApply_ViewBinding(SCBottomSheetComponentNativeApply target) {
    this(target, target);
  }

  public SCBottomSheetComponentNativeApply_ViewBinding(SCBottomSheetComponentNativeApply target,
      View source) {
    this.target = target;
    // findRequiredViewAsType fails when the id is missing or the view is not an
    // SCBottomSheetNativeApplyRow, and the quoted field name appears in that error.
    target.personalInfoRow = Utils.findRequiredViewAsType(source, ViewIds.sc_bottom_sheet_native_apply_personal_info, "field 'personalInfoRow'", SCBottomSheetNativeApplyRow.class);
    target.profileDetailsRow = Utils.findRequiredViewAsType(source, ViewIds.sc_bottom_sheet_native_apply_profile_details, "field 'profileDetailsRow'", SCBottomSheetNativeApplyRow.class);
    target.cvRow = Utils.findRequiredViewAsType(source, ViewIds.sc_bottom_sheet_native_apply_cv, "field 'cvRow'", SCBottomSheetNativeApplyRow.class);
  }

  @Override
  public void unbind() {
    SCBottomSheetComponentNativeApply target = this.target;
    // Nulling this.target before clearing the fields makes a second unbind throw rather than clear
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalInfoRow = null;
    target.profileDetailsRow = null;
    target.cvRow = null;
  }
}
