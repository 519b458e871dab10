/*
 * Drives the apply-now-external screen. loadListing fetches the listing by server id through the
 * database use case, and ListingsSubscriber stores it in the shared listing field. openListing and
 * onApplyClicked act only once that field is set, so clicks made before loading finishes are
 * ignored. When the view cannot open the URL, onApplyClicked shows the no-browser error and
 * records a non-fatal event. detachView disposes the use case before the base class detaches.
 */
package com.stepstone.base.presentation.applynowexternal.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import b.b.g.d_2;

import c.a.h;

import com.stepstone.base.common.BasePresenter;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.NonFatalEventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCGetListingFromDataBaseUseCase;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.presentation.applynowexternal.ApplyNowExternalContract.ApplyNowExternalPresenter;
import com.stepstone.base.presentation.applynowexternal.ApplyNowExternalContract.ApplyNowExternalView;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("VisibleForTests")
public final class SCApplyNowExternalPresenter extends BasePresenter<ApplyNowExternalView> implements ApplyNowExternalPresenter {

    /**
     * Null until ListingsSubscriber receives a non-empty list; both click handlers use it as their
     * guard.
     */
    @Nullable
    private Listing listing;

    @NonNull
    private final SCGetListingFromDataBaseUseCase getListingFromDataBaseUseCase;
    @NonNull
    private final PageViewTrackingRepository pageViewTrackingRepository;
    @NonNull
    private final EventTrackingRepository eventTrackingRepository;
    @NonNull
    private final NonFatalEventTrackingRepository nonFatalEventTrackingRepository;

    @Inject
    public SCApplyNowExternalPresenter(@NonNull SCGetListingFromDataBaseUseCase getListingFromDataBaseUseCase,
                                       @NonNull PageViewTrackingRepository pageViewTrackingRepository,
                                       @NonNull EventTrackingRepository eventTrackingRepository,
                                       @NonNull NonFatalEventTrackingRepository nonFatalEventTrackingRepository) {
        this.getListingFromDataBaseUseCase = getListingFromDataBaseUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.nonFatalEventTrackingRepository = nonFatalEventTrackingRepository;
    }

    @Override
    public void loadListing(@NonNull String listingServerId) {
        // The single id is passed through h.a because the use case takes a collection of ids.
        // Results go to a fresh ListingsSubscriber on each call.
        Collection<String> listingIds = h.a(listingServerId);
        getListingFromDataBaseUseCase.execute(new ListingsSubscriber(), listingIds);
    }

    @Override
    public void detachView() {
        // This is the counterpart of the execute call in loadListing; the use case is disposed
        // before the base class detaches the view.
        getListingFromDataBaseUseCase.dispose();
        super.detachView();
    }

    @Override
    public void trackPageView() {
        pageViewTrackingRepository.trackApplyNowExternalPageView();
    }

    @Override
    public void openListing(@NonNull String listingServerId) {
        if (listing != null) {
            // The send click is tracked even when the view is already detached, in which case no
            // apply starts.
            eventTrackingRepository.trackApplyNowExternalSendClicked(listingServerId);
            final ApplyNowExternalView view = getView();
            if (view != null) {
                view.startApply(listing);
            }
        }
    }

    @Override
    public void onApplyClicked(@Nullable String applyUrl) {
        if (listing != null) {
            final ApplyNowExternalView view = getView();
            // A detached view counts as not handled, so it also takes the fallback path. There the
            // view call is skipped, but the non-fatal event is still tracked.
            boolean handled = view != null && view.openApplyUrl(resolveApplyUrl(applyUrl));
            if (handled) {
                eventTrackingRepository.trackApplyNowExternalBrowserOpened();
            } else {
                showBrowserFallback();
            }
        }

    }

    private void showBrowserFallback() {
        final ApplyNowExternalView view = getView();
        if (view != null) {
            view.onBrowserNotAvailable();
        }
        nonFatalEventTrackingRepository.trackBrowserNotAvailable();
    }

    /**
     * Falls back to the listing's own apply URL when none was passed in.
     */
    @NonNull
    private String resolveApplyUrl(@Nullable String url) {
        // A null or empty url is replaced by listing.getApplyUrl(); for example, null with a
        // listing URL of "x" yields "x". If the listing or its URL is null, NullPointerException
        // is thrown. Any non-empty url is returned unchanged.
        if (url == null || TextUtils.isEmpty(url)) {
            url = listing != null ? listing.getApplyUrl() : null;
            if (url == null) {
                throw new NullPointerException();
            }
            return url;
        } else {
            return url;
        }
    }

    /**
     * The callback object handed to the use case in loadListing. Its two a overrides take the
     * loaded list and an error.
     */
    @VisibleForTesting
    public final class ListingsSubscriber extends d_2<List<Listing>> {

        @Override
        public void a(List<Listing> listings) {
            // An empty result leaves listing as it was, so the clicks stay inert. Otherwise the
            // value h.c takes from the list is stored.
            if (!listings.isEmpty()) {
                listing = h.c(listings);
            }
        }

        @Override
        public void a(Throwable e) {
            // The error only goes to g.a.a_2.b with a message. listing stays unchanged and no view
            // callback is made.
            g.a.a_2.b("Couldn't load listing from database");
        }
    }
}
