/*
 * Fills the view fields of an SCBottomSheetApplyActivity from a root view, after the superclass
 * constructor has handled the fields it declares. The one-argument constructor uses the activity
 * window's decor view as that root, so the views bound are those of whatever layout the activity
 * has already put in its window. Each field is matched to a layout id, and the field name text
 * travels along with it.
 */
package com.stepstone.base.presentation.applynow.bottomsheet.view;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent;
import com.stepstone.base.common.component.bottomsheet.SCApplyNowBottomSheetComponent;

public final class SCBottomSheetApplyActivity_ViewBinding extends SCActivity_ViewBinding {
  /**
   * Holds the activity whose fields this binding assigned.
   */
  private SCBottomSheetApplyActivity target;

  public SCBottomSheetApplyActivity_ViewBinding(final SCBottomSheetApplyActivity target) {
    // Delegates to the two-argument form with the decor view as the root, so the activity's layout
    // should be in place before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public SCBottomSheetApplyActivity_ViewBinding(SCBottomSheetApplyActivity target, View source) {
    // The superclass runs first, so the inherited fields are assigned before this subclass's
    // fields.
    super(target, source);
    this.target = target;
    // The first five assignments also pass the class the field is declared with, while the last
    // two take no class because their fields are plain View.
    target.parentLayout = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_activity_bottom_sheet_layout, "field 'parentLayout'", CoordinatorLayout.class);
    target.bottomSheet = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_activity_bottom_sheet_view, "field 'bottomSheet'", SCApplyNowBottomSheetComponent.class);
    target.webViewNavigationBar = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_activity_bottom_sheet_navigation_bar, "field 'webViewNavigationBar'", SCWebViewNavigationBarComponent.class);
    target.buttonLayout = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_activity_bottom_sheet_btn_layout, "field 'buttonLayout'", FrameLayout.class);
    target.button = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_activity_bottom_sheet_btn_apply_now, "field 'button'", Button.class);
    // This id comes from the navigation bar component's id set rather than the bottom-sheet
    // activity's own ids, so this view belongs to the navigation bar's layout.
    target.openInBrowserButton = butterknife.a.b_2.a(source, AppResources.ResourceIds.sc_component_navigation_bar_browser, "field 'openInBrowserButton'");
    target.outsideView = butterknife.a.b_2.a(source, AppResources.ResourceIds.sc_activity_bottom_sheet_outside_view, "field 'outsideView'");
  }
}
