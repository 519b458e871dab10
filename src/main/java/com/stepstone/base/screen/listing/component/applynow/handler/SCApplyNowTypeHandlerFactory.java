/*
 * Builds the ApplyNowHandler that matches a listing's apply type. Each case picks a handler
 * builder and sets the fields only that type needs: recommendation params, apply URL, direct-apply
 * info or button label. It also sets the status the listing gets once the apply starts. The shared
 * tail then fills in the activity, listing, search data, embedding flag, title and share text, and
 * builds the handler. Dependencies are field-injected, so the object must come from the injector
 * before createHandler is called.
 */
package com.stepstone.base.screen.listing.component.applynow.handler;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.RecommendationParams;
import app.model.ApplyType;
import com.stepstone.base.db.model.Listing;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import com.stepstone.base.screen.listing.component.applynow.helper.SCApplyNowComponentApplicationHelper;
import com.stepstone.base.screen.listing.util.obsolete.SCListingShareObsoleteUtil;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public class SCApplyNowTypeHandlerFactory {

    /**
     * Apply status values handed to the builders: every type uses PENDING except NATIVE, which may
     * use PENDING_WAITING_FOR_CV instead.
     */
    private static final String APP_STATUS_PENDING_READY_OFFLINE = "PENDING";
    private static final String APP_STATUS_PENDING_OFFLINE = "PENDING_WAITING_FOR_CV";

    @Inject
    ConfigRepository configRepository;

    @Inject
    DeviceConfigurationRepository deviceConfigurationRepository;

    @Inject
    SCListingShareObsoleteUtil listingShareUtil;


    @Inject
    public SCApplyNowTypeHandlerFactory() {
    }

    /**
     * Creates new handler for apply now type.
     *
     * @param applyType last apply type
     * @param activity caller activity
     * @param listingServerId listing server id
     * @param searchParams search filter and search component extra
     * @param applyUrl listing apply url
     * @param listing {@link Listing}
     * @param recommendationParams {@link RecommendationParams}
     * @return apply now handler
     */
    public ApplyNowHandler createHandler(@NonNull ApplyType applyType, @NonNull SCActivity activity, @NonNull String listingServerId,
                                         @NonNull SCApplyNowComponentApplicationHelper.SearchParams searchParams, @Nullable String applyUrl, @NonNull Listing listing,
                                         @Nullable RecommendationParams recommendationParams) {
        ApplyNowHandler.Builder applyNowHandlerBuilder;

        // A null applyType throws NullPointerException here, because a switch on an enum
        // dereferences it.
        switch (applyType) {

            case INTERNAL:
                applyNowHandlerBuilder = new InternalApplyNowHandler.Builder()
                        .setRecommendationParams(recommendationParams)
                        .setApplyStatus(APP_STATUS_PENDING_READY_OFFLINE);
                break;
            case NATIVE:

                // Native applies use the waiting-for-CV status only when the config repository
                // enables that mode; otherwise they get PENDING like the other types.
                String internalOfflineStatus = configRepository.isApplyWaitingForCvEnabled() ? APP_STATUS_PENDING_OFFLINE : APP_STATUS_PENDING_READY_OFFLINE;
                applyNowHandlerBuilder = new NativeApplyNowHandler.Builder()
                        .setApplyStatus(internalOfflineStatus);
                break;

            case INTERNAL_OFFLINE:
                applyNowHandlerBuilder = new InternalOfflineApplyNowHandler.Builder()
                        .setApplyStatus(APP_STATUS_PENDING_READY_OFFLINE);
                break;

            case INTERNAL_BROWSER:
                applyNowHandlerBuilder = new InternalBrowserApplyNowHandler.Builder()
                        .setApplyUrl(applyUrl)
                        .setApplyStatus(APP_STATUS_PENDING_READY_OFFLINE);
                break;

            case EXTERNAL:
                applyNowHandlerBuilder = new ExternalApplyNowHandler.Builder()
                        .setApplyStatus(APP_STATUS_PENDING_READY_OFFLINE);
                break;

            case DIRECT:
                // Direct and other applies set a button label from string resources; only the
                // direct one also carries the listing's direct-apply info.
                applyNowHandlerBuilder = new DirectApplyNowHandler.Builder().setButtonLabel(activity.getString(R.string.sc_lbl_listing_apply_now))
                        .setDirectApplyInfo(listing.getDirectApplyInfo())
                        .setApplyStatus(APP_STATUS_PENDING_READY_OFFLINE);
                break;

            case OTHER:
                applyNowHandlerBuilder = new OtherApplyNowHandler.Builder().setButtonLabel(activity.getString(R.string.sc_lbl_listing_send))
                        .setApplyStatus(APP_STATUS_PENDING_READY_OFFLINE);
                break;

            default:
                // Reached only for an enum constant that has no case above.
                throw new IllegalArgumentException("Illegal and unhandled apply type");

        }

        // listing must be non-null, since its title and share text are read here.
        // embeddedInListing is true when transitions are enabled or the app is not in multi-window
        // mode, so it is false only in multi-window mode without transitions. Search filter and
        // extra are copied from searchParams unchanged.
        return applyNowHandlerBuilder.setActivity(activity)
                .setListingServerId(listingServerId)
                .setSearchFilter(searchParams.getFilter())
                .setSearchExtra(searchParams.getExtra())
                .setListing(listing)
                .setEmbeddedInListing(deviceConfigurationRepository.isTransitionEnabled() || !deviceConfigurationRepository.isInMultiWindowMode())
                .setListingTitle(listing.getTitle())
                .setShareText(listingShareUtil.getShareText(listing, 1))
                .build();
    }
}
