/*
 * Binds three child views of an SCApplyNowBottomSheetComponentWebView to its fields by resource
 * id, and clears them in unbind(). The urlAddress lookup also passes TextView.class, while the two
 * icon buttons are bound without a type. Each lookup carries a field description string used for
 * that field.
 */
package com.stepstone.base.common.component.bottomsheet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.stepstone.base.R;

public final class SCApplyNowBottomSheetComponentWebView_ViewBinding implements Unbinder {
  private SCApplyNowBottomSheetComponentWebView target;

  public SCApplyNowBottomSheetComponentWebView_ViewBinding(SCApplyNowBottomSheetComponentWebView target) {
    // The single-argument form uses the target itself as the source view, so the target must be a
    // View that contains these ids.
    this(target, target);
  }

  public SCApplyNowBottomSheetComponentWebView_ViewBinding(SCApplyNowBottomSheetComponentWebView target,
      View source) {
    this.target = target;

    target.urlAddress = butterknife.a.b_2.b(source, R.id.sc_component_apply_now_bottom_sheet_web_view_url_address, "field 'urlAddress'", TextView.class);
    target.arrowButton = butterknife.a.b_2.a(source, R.id.sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon, "field 'arrowButton'");
    target.menuButton = butterknife.a.b_2.a(source, R.id.sc_component_apply_now_bottom_sheet_web_view_menu_icon, "field 'menuButton'");
  }

  @Override
  public void unbind() {
    SCApplyNowBottomSheetComponentWebView target = this.target;
    // unbind() works only once: it nulls the stored target before clearing the fields, so a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.urlAddress = null;
    target.arrowButton = null;
    target.menuButton = null;
  }
}
