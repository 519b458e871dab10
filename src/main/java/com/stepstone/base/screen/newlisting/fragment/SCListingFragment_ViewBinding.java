/*
 * Copies the fragment's views out of the inflated layout into its package-visible fields and
 * clears them again on unbind. The constructor assigns eight fields, each from source by its own
 * resource id and expected view class. unbind nulls the same eight fields and drops its own target
 * reference.
 */
package com.stepstone.base.screen.newlisting.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.component.saveofferfab.SCSaveOfferFab;
import com.stepstone.base.common.widget.SCNotifyingObservableScrollView;
import com.stepstone.base.screen.alerts.component.SCCreateAlertBarListingComponent;
import com.stepstone.base.screen.newlisting.component.SCEmbeddableWebView;
import com.stepstone.base.screen.newlisting.component.applynow.SCBottomApplyNowComponent;

public class SCListingFragment_ViewBinding implements Unbinder {
  private SCListingFragment target;

  /**
   * source must be the inflated layout root, since every field is looked up inside it by resource
   * id.
   */
  public SCListingFragment_ViewBinding(SCListingFragment target, View source) {
    this.target = target;

    // setupViews and later callbacks use these fields without null checks, so binding has to
    // happen before setupViews runs.
    target.scrollView = c_2.c(source, ResourceIds.scroll_view, "field 'scrollView'", SCNotifyingObservableScrollView.class);
    target.applyNowContainer = c_2.c(source, ResourceIds.st_fl_listing_apply_now_container, "field 'applyNowContainer'", ViewGroup.class);
    target.webView = c_2.c(source, ResourceIds.web_view, "field 'webView'", SCEmbeddableWebView.class);
    target.scrollableCreateAlertComponent = c_2.c(source, ResourceIds.scrollable_create_alert_component, "field 'scrollableCreateAlertComponent'", SCCreateAlertBarListingComponent.class);
    target.offerExpiredLabel = c_2.c(source, ResourceIds.offer_expired_label, "field 'offerExpiredLabel'", TextView.class);
    target.actionBannerLayoutComponent = c_2.c(source, ResourceIds.sc_component_listing_action_banner_layout, "field 'actionBannerLayoutComponent'", SCActionBannerLayoutComponent.class);
    target.applyNowBottomSheetComponent = c_2.c(source, ResourceIds.sc_listing_fragment_bottom_sheet_view, "field 'applyNowBottomSheetComponent'", SCBottomApplyNowComponent.class);
    target.saveOfferFab = c_2.c(source, ResourceIds.sc_offer_save_fab, "field 'saveOfferFab'", SCSaveOfferFab.class);
  }

  /**
   * Clears every view field so the fragment no longer references these views after unbind.
   */
  public void unbind() {
    SCListingFragment target = this.target;
    // A second unbind finds target null and returns at once, so the fields are cleared only once.
    if (target == null) return;
    this.target = null;

    target.scrollView = null;
    target.applyNowContainer = null;
    target.webView = null;
    target.scrollableCreateAlertComponent = null;
    target.offerExpiredLabel = null;
    target.actionBannerLayoutComponent = null;
    target.applyNowBottomSheetComponent = null;
    target.saveOfferFab = null;
  }
}
