/*
 * Tablet variant of the apply-now component that adds a share button beside the apply and save
 * buttons; SCTabletApplyNowComponent_ViewBinding fills the shareButton field. During setup the
 * save button's label is hidden and this component becomes the share button's click listener. The
 * share button's enabled state is set both by setEnabledState and by onListingSet, so whichever of
 * the two runs last decides it.
 */
package com.stepstone.base.screen.listing.component.applynow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.stepstone.base.common.component.share.OnShareClickListener;
import com.stepstone.base.common.component.share.SCShareButton;
import com.stepstone.base.common.entrypoint.RecommendationParams;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.db.SearchFilter;
import com.stepstone.base.screen.listing.ListingContainer;
import com.stepstone.borowf01.R;

/**
 * Apply now component for tablets, with a separate share button.
 */
@SuppressLint("ViewConstructor")
public final class SCTabletApplyNowComponent extends SCAbstractApplyNowComponent implements OnShareClickListener {

    @BindView(R.id.sc_btn_listing_share)
    public SCShareButton shareButton;

    public SCTabletApplyNowComponent(ListingContainer container, String listingServerId, SearchFilter filter, Object extra,
                                     RecommendationParams eventSource, SCScreenEntryPoint entryPoint) {
        super(container, listingServerId, filter, extra, eventSource, entryPoint);
    }

    public final SCShareButton getShareButton() {
        return shareButton;
    }

    public final void setShareButton(SCShareButton shareButton) {
        this.shareButton = shareButton;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_component_apply_now_tablet;
    }

    @Override
    protected void setup(Context context) {
        super.setup(context);

        getSaveButton().setLabelVisible(false);
        // shareButton must already be bound at this point, since it is dereferenced without a null
        // check.
        shareButton.setOnShareClickListener(this);
    }

    @Override
    public void setupApplyNowListener() {
        getListingContainer().shareListing(getRecommendationParams());
    }

    @Override
    public void setEnabledState(final boolean enabled, final boolean forced) {
        super.setEnabledState(enabled, forced);
        // The forced flag is passed only to the parent; the share button follows enabled alone.
        shareButton.setEnabled(enabled);
    }

    @Override
    public void onListingSet(Listing listing) {
        // A null listing counts as expired, so the share button is disabled for it as well.
        final boolean isListingExpired = listing == null || listing.isExpired();
        shareButton.setEnabled(!isListingExpired);
    }

    @Override
    protected View[] getViewsToExpand() {
        // Including shareButton puts it among the views that the parent's expand logic receives,
        // together with the apply and save buttons.
        return new View[]{getApplyNowButton(), getSaveButton(), shareButton};
    }
}
