/*
 * Links the bottom-sheet apply activity's view fields to views in its layout, finding each by
 * resource ID and casting it where a concrete type is needed. The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set. Lookups
 * run in a fixed order, and the first missing or wrongly typed view stops binding with an
 * exception.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.apply.ui.R;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetComponent;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetHeader;

public final class SCBottomSheetApplyActivity_ViewBinding implements Unbinder {
  public SCBottomSheetApplyActivity_ViewBinding(SCBottomSheetApplyActivity obj) {
    // The decor view is the root of the whole window, so every view set as content can be found
    // under it.
    this(obj, obj.getWindow().getDecorView());
  }

  public SCBottomSheetApplyActivity_ViewBinding(SCBottomSheetApplyActivity target, View source) {
    // A required lookup throws when the ID is absent or the view has another type, and the quoted
    // description names the field in that error.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.sc_activity_bottom_sheet_layout, "field 'parentLayout'", CoordinatorLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.sc_activity_bottom_sheet_view, "field 'bottomSheet'", SCApplyNowBottomSheetComponent.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.sc_activity_bottom_sheet_navigation_bar, "field 'navigationBar'", ViewStub.class);
    target.bottomSheetHeader = Utils.findRequiredViewAsType(source, R.id.sc_activity_bottom_sheet_header, "field 'bottomSheetHeader'", SCApplyNowBottomSheetHeader.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.sc_activity_bottom_sheet_btn_layout, "field 'buttonLayout'", FrameLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.sc_activity_bottom_sheet_btn_apply_now, "field 'button'", Button.class);
    target.buttonSending = Utils.findRequiredViewAsType(source, R.id.sc_activity_bottom_sheet_btn_sending, "field 'buttonSending'", SCLoaderButton.class);
    // These two are bound as plain View with no cast, so any view type in the layout satisfies
    // them.
    target.outsideView = Utils.findRequiredView(source, R.id.sc_activity_bottom_sheet_outside_view, "field 'outsideView'");
    target.overlayView = Utils.findRequiredView(source, R.id.sc_activity_bottom_sheet_overlay_view, "field 'overlayView'");
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
