/*
 * Extends the shared apply-now bar with a share button that stays in step with the apply button's
 * enabled state. Toothpick fills the tracking repository and share helper, and the view binding
 * fills shareButton. setup then registers this component as the button's click listener. On a
 * click the current listing is shared, then a share event is recorded with its server id and
 * recommendation params. Getters and overrides throw if an injected or bound field is still null.
 */
package com.stepstone.base.screen.newlisting.component.applynow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.component.share.SCShareButton;
import com.stepstone.base.common.component.share.ShareClickListener;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.core.model.Listing;
import app.repository.EventTrackingRepository;
import com.stepstone.base.screen.newlisting.ListingContainer;
import com.stepstone.base.screen.newlisting.util.SCListingShareUtil;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Lint's ViewConstructor check is silenced because this view has no (Context, AttributeSet)
 * constructor and so cannot be inflated from XML.
 */
@SuppressLint({"ViewConstructor"})
public final class SCTabletApplyNowComponent extends SCAbstractApplyNowComponent implements ShareClickListener {

    @Inject
    public EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCListingShareUtil listingShareUtil;

    // Set by the view binding, not by injection; it stays null until that binding has run.
    public SCShareButton shareButton;

    // The null checks run only after super returns, so anything super does with these arguments
    // happens before they are checked.
    public SCTabletApplyNowComponent(ListingContainer listingContainer, String listingServerId, EntryPoint sourceEntryPoint, SCScreenEntryPoint sCScreenEntryPoint) {
        super(listingContainer, listingServerId, sourceEntryPoint, sCScreenEntryPoint);
        Intrinsics.checkParameterIsNotNull(listingContainer, "listingContainer");
        Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");
    }

    // Throws rather than returning null when injection has not yet filled the field.
    public final EventTrackingRepository getEventTrackingRepository() {
        EventTrackingRepository eventTrackingRepository = this.eventTrackingRepository;
        if (eventTrackingRepository != null) {
            return eventTrackingRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventTrackingRepository");
        throw null;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_component_apply_now_tablet;
    }

    public final SCListingShareUtil getListingShareUtil() {
        SCListingShareUtil sCListingShareUtil = this.listingShareUtil;
        if (sCListingShareUtil != null) {
            return sCListingShareUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listingShareUtil");
        throw null;
    }

    public final SCShareButton getShareButton() {
        SCShareButton sCShareButton = this.shareButton;
        if (sCShareButton != null) {
            return sCShareButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareButton");
        throw null;
    }

    // The share button is expanded together with the apply button.
    @Override
    protected View[] getViewsToExpand() {
        SCShareButton sCShareButton = this.shareButton;
        if (sCShareButton != null) {
            return new View[]{getApplyNowButton(), sCShareButton};
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareButton");
        throw null;
    }

    // Reports enabled only when both the base component and the share button are enabled; the
    // share button is not checked when super returns false.
    @Override
    public boolean isEnabled() {
        if (super.isEnabled()) {
            LinearLayout linearLayout = this.shareButton;
            if (linearLayout != null) {
                return linearLayout.isEnabled();
            }
            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
            throw null;
        }
        return false;
    }

    // Does nothing when there is no current listing. Otherwise the share runs first and the
    // tracking call follows, so a failing share skips the tracking.
    @Override
    public void onShareClick() {
        Listing listing = getListing();
        if (listing != null) {
            SCListingShareUtil sCListingShareUtil = this.listingShareUtil;
            if (sCListingShareUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listingShareUtil");
                throw null;
            }
            sCListingShareUtil.shareListing(listing);
            EventTrackingRepository eventTrackingRepository = this.eventTrackingRepository;
            if (eventTrackingRepository != null) {
                eventTrackingRepository.trackListingShared(listing.getServerId(), getRecommendationParams());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventTrackingRepository");
                throw null;
            }
        }
    }

    // Listing updates and updateApplyEnabled both write the share button's enabled flag, and the
    // later call wins.
    @Override
    public void onListingChanged(Listing listing) {
        SCShareButton sCShareButton = this.shareButton;
        if (sCShareButton != null) {
            // Sharing is only possible for a present listing that is not expired
            sCShareButton.setEnabled((listing == null || listing.isExpired()) ? false : true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
            throw null;
        }
    }

    // The Kotlin-style check rejects null, so these properties can be replaced but not cleared.
    public final void setEventTrackingRepository(EventTrackingRepository eventTrackingRepository) {
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "<set-?>");
        this.eventTrackingRepository = eventTrackingRepository;
    }

    public final void setListingShareUtil(SCListingShareUtil sCListingShareUtil) {
        Intrinsics.checkParameterIsNotNull(sCListingShareUtil, "<set-?>");
        this.listingShareUtil = sCListingShareUtil;
    }

    public final void setShareButton(SCShareButton sCShareButton) {
        Intrinsics.checkParameterIsNotNull(sCShareButton, "<set-?>");
        this.shareButton = sCShareButton;
    }

    // super.setup runs first, and shareButton must already be bound here or this throws.
    @Override
    protected void setup(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.setup(context);
        SCShareButton sCShareButton = this.shareButton;
        if (sCShareButton != null) {
            sCShareButton.setOnShareClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
            throw null;
        }
    }

    // Overrides the listing-based state. After an expired listing disables sharing,
    // updateApplyEnabled(true, false) enables the share button again.
    @Override
    public void updateApplyEnabled(boolean enabled, boolean animate) {
        super.updateApplyEnabled(enabled, animate);
        SCShareButton sCShareButton = this.shareButton;
        if (sCShareButton != null) {
            sCShareButton.setEnabled(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
            throw null;
        }
    }
}
