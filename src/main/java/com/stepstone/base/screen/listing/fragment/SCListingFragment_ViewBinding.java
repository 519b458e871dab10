/*
 * Generated view binding for the listing fragment: the constructor assigns fourteen view fields on
 * the target fragment from the inflated source view, and unbind clears the same fourteen fields.
 * One binding instance serves one target, and the binding must be constructed before unbind is
 * called. Unbind then works once only: clearing the stored target makes any later call throw.
 */
package com.stepstone.base.screen.listing.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.widget.SCNotifyingObservableScrollView;
import com.stepstone.base.screen.alerts.component.SCCreateAlertBarListingComponent;
import com.stepstone.base.screen.listing.component.SCEmbeddableWebView;
import com.stepstone.base.screen.listing.component.additionalinfo.SCAdditionalInfoComponent;
import com.stepstone.base.screen.listing.component.listingheader.SCListingHeaderComponent;
import com.stepstone.borowf01.R;

/**
 * Holds the fragment whose fields are bound; the type parameter allows subclasses of the listing
 * fragment to use the same binding.
 */
public class SCListingFragment_ViewBinding<T extends SCListingFragment> implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null afterwards; unbind uses this to
     * detect a repeated call.
     */
    protected T target;

    /**
     * The annotation marks the constructor for the main thread only, matching the view work done
     * here.
     */
    @UiThread
    public SCListingFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each field below is assigned from the source view by its own resource id, and each field
        // here has a matching null assignment in unbind, so adding or removing a bound view means
        // editing both places.
        target.scrollView = Utils.b(source, R.id.scroll_view, "field 'scrollView'", SCNotifyingObservableScrollView.class);
        target.applyNowContainer = Utils.b(source, R.id.st_fl_listing_apply_now_container, "field 'applyNowContainer'", ViewGroup.class);
        target.listingHeaderComponent = Utils.b(source, R.id.sc_offer_header_component, "field 'listingHeaderComponent'", SCListingHeaderComponent.class);
        target.headerContainer = Utils.b(source, R.id.sc_offer_header_container, "field 'headerContainer'", SCOfferConstraintLayout.class);
        target.zoomInFloatingActionButton = Utils.b(source, R.id.sc_listing_zoom_in_floating_action_button, "field 'zoomInFloatingActionButton'", FloatingActionButton.class);
        target.webView = Utils.b(source, R.id.web_view, "field 'webView'", SCEmbeddableWebView.class);
        target.webViewContainer = Utils.b(source, R.id.web_view_container, "field 'webViewContainer'", RelativeLayout.class);
        target.zoomableWebViewContainer = Utils.b(source, R.id.zoomable_web_view_container, "field 'zoomableWebViewContainer'", RelativeLayout.class);
        target.fixedCreateAlertComponent = Utils.b(source, R.id.fixed_create_alert_component, "field 'fixedCreateAlertComponent'", SCCreateAlertBarListingComponent.class);
        target.scrollableCreateAlertComponent = Utils.b(source, R.id.scrollable_create_alert_component, "field 'scrollableCreateAlertComponent'", SCCreateAlertBarListingComponent.class);
        target.offerExpiredLabel = Utils.b(source, R.id.offer_expired_label, "field 'offerExpiredLabel'", TextView.class);
        target.listingFooterContainer = Utils.b(source, R.id.st_fl_listing_footer_container, "field 'listingFooterContainer'", LinearLayout.class);
        target.additionalInfoComponent = Utils.b(source, R.id.sc_additional_info_component, "field 'additionalInfoComponent'", SCAdditionalInfoComponent.class);
        target.actionBannerLayoutComponent = Utils.b(source, R.id.sc_component_listing_action_banner_layout, "field 'actionBannerLayoutComponent'", SCActionBannerLayoutComponent.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the views can still be
        // released after the binding drops its reference.
        T target = this.target;
        // A second unbind finds the target already null and fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first means that if anything below throws, a retry still
        // reports the bindings as cleared.
        this.target = null;

        // Nulling every view reference lets the fragment outlive its view hierarchy without
        // holding the views.
        target.scrollView = null;
        target.applyNowContainer = null;
        target.listingHeaderComponent = null;
        target.headerContainer = null;
        target.zoomInFloatingActionButton = null;
        target.webView = null;
        target.webViewContainer = null;
        target.zoomableWebViewContainer = null;
        target.fixedCreateAlertComponent = null;
        target.scrollableCreateAlertComponent = null;
        target.offerExpiredLabel = null;
        target.listingFooterContainer = null;
        target.additionalInfoComponent = null;
        target.actionBannerLayoutComponent = null;
    }
}
