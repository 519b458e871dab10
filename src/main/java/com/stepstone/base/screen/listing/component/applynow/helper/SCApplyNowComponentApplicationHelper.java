/*
 * Holds the state of one apply attempt, from the button press to the activity result that ends it.
 * Callers must call init and setApplyType, and normally setListing, before startApply, since
 * startApply hands those fields to the handler factory. startApply either sends a logged-out user
 * to login or goes straight to handleApplyResult, which tracks analytics, updates the stored apply
 * status and launches the handler's intent. The helper registers on the event bus before starting
 * either activity, and onEvent unregisters it when a matching result arrives. The pending flag
 * survives recreation through saveState and restoreState.
 */
package com.stepstone.base.screen.listing.component.applynow.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.widget.Button;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.RecommendationParams;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.db.SearchFilter;
import com.stepstone.base.db.model.ApplyStatus;
import app.model.ApplyType;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.base.BaseUseCase;
import com.stepstone.base.screen.listing.ListingContainer;
import com.stepstone.base.screen.listing.component.applynow.handler.ApplyNowHandler;
import com.stepstone.base.screen.listing.component.applynow.handler.SCApplyNowTypeHandlerFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent;
import com.stepstone.base.util.analytics.command.event.SCSendListingEvent;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.event.ActivityResultEvent;
import com.stepstone.borowf01.R;

import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

/**
 * Starts the apply now flow of a listing: picks the handler for the apply type, asks for login when the handler
 * requires it and handles the result that comes back through the event bus.
 * The current handler is kept in {@link #applyNowHandler} so that only results for its request code are handled.
 */
public final class SCApplyNowComponentApplicationHelper {

    /**
     * The two pending values mark a job as pending in updateSavedAsPending; FINISHED as a stored
     * status blocks every later change in isStatusChangeAllowed.
     */
    private static final String APP_STATUS_PENDING_READY_OFFLINE = "PENDING";

    private static final String APP_STATUS_PENDING_OFFLINE = "PENDING_WAITING_FOR_CV";

    private static final String APP_STATUS_FINISHED = "FINISHED";

    /**
     * Bundle key under which saveState and restoreState keep showJobSavedAsPending.
     */
    private static final String KEY_SHOULD_SHOW_JOB_SAVED_AS_PENDING = "should_show_job_saved_as_pending";

    /**
     * Compared with the handler's request code: only this code sends SCSendListingEvent, and every
     * other code sends an apply-online-clicked event.
     */
    private static final int EXTERNAL_APPLICATION_REQUEST_CODE = 12;

    /**
     * Only this request code is launched through startIntentWithTransition; all other codes start
     * without options.
     */
    private static final int INTERNAL_APPLICATION_REQUEST_CODE = 19;

    /**
     * Compared with the result code of an activity result, not its request code: this value, with
     * a logged-in user, resumes the apply after login.
     */
    private static final int LOGIN_REQUEST_CODE = 1004;

    /**
     * A result code equal to this value shows an error instead of resuming the apply.
     */
    private static final int LOGIN_REQUEST_INVALID = 1005;

    private final SCIntentUtil intentUtil;

    private final SCSessionUtil sessionUtil;

    private final SCEventBusProvider eventBusProvider;

    private final SCEventFactory eventFactory;

    private final SCSendListingEvent sendListingEvent;

    private final SCLoginScreenIntentFactory loginScreenIntentFactory;

    private final SCApplyNowTypeHandlerFactory applyNowTypeHandlerFactory;

    private final SCUpdateListingApplyStatusUseCase updateApplyStatusUseCase;

    /**
     * Set by setApplyType and passed to createHandler in startApply.
     */
    private String applyStatus;

    /**
     * Handler of the apply in progress. onEvent only reacts to results whose request code matches
     * it, and sets it back to null after handling any result code other than
     * LOGIN_REQUEST_INVALID.
     */
    @Nullable
    private ApplyNowHandler applyNowHandler;

    /**
     * Taken from the container in init; used to start login, show errors, reach analytics and
     * filter activity-result events.
     */
    private SCActivity activity;

    private String listingServerId;

    private ListingContainer listingContainer;

    private Listing listing;

    private Button applyNowButton;

    @Nullable
    private RecommendationParams eventSource;

    @Nullable
    private SCScreenEntryPoint entryPoint;

    private ApplyType applyType;

    private SearchParams searchParams;

    /**
     * Set by updateSavedAsPending on each launched apply, by markJobSavedAsPending and by
     * restoreState; read through isJobSavedAsPending.
     */
    private boolean showJobSavedAsPending;

    @Inject
    public SCApplyNowComponentApplicationHelper(SCIntentUtil intentUtil, SCSessionUtil sessionUtil,
                                                SCApplyNowTypeHandlerFactory applyNowTypeHandlerFactory, SCEventBusProvider eventBusProvider,
                                                SCEventFactory eventFactory, SCSendListingEvent sendListingEvent,
                                                SCLoginScreenIntentFactory loginScreenIntentFactory,
                                                SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase) {
        this.intentUtil = intentUtil;
        this.sessionUtil = sessionUtil;
        this.applyNowTypeHandlerFactory = applyNowTypeHandlerFactory;
        this.eventBusProvider = eventBusProvider;
        this.eventFactory = eventFactory;
        this.sendListingEvent = sendListingEvent;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.updateApplyStatusUseCase = updateListingApplyStatusUseCase;
    }

    public void setListing(Listing listing) {
        this.listing = listing;
    }

    public void setEventSource(@Nullable RecommendationParams eventSource) {
        this.eventSource = eventSource;
    }

    public boolean isJobSavedAsPending() {
        return showJobSavedAsPending;
    }

    /**
     * Must run before startApply. It captures the host activity from the container and overwrites
     * any event source set earlier through setEventSource.
     */
    public void init(@NonNull ListingContainer listingContainer, @NonNull String listingServerId,
                     @NonNull SearchParams searchParams, @NonNull Button applyNowButton,
                     @Nullable RecommendationParams eventSource, @Nullable SCScreenEntryPoint entryPoint) {
        this.listingContainer = listingContainer;
        this.listingServerId = listingServerId;
        this.searchParams = searchParams;
        this.applyNowButton = applyNowButton;
        this.activity = listingContainer.getHostActivity();
        this.eventSource = eventSource;
        this.entryPoint = entryPoint;
    }

    public void setApplyType(@NonNull ApplyType applyType, @Nullable String applyStatus) {
        this.applyType = applyType;
        this.applyStatus = applyStatus;
    }

    public void startApply() {
        // A new handler is built on every call, so a second press replaces the stored one, and
        // later results are matched against the newest handler's request code.
        final ApplyNowHandler applyNowHandler = applyNowTypeHandlerFactory.createHandler(applyType, activity,
                listingServerId, searchParams, applyStatus, listing, eventSource);

        this.applyNowHandler = applyNowHandler;

        // Login is requested only when the user is logged out and the handler needs it. The login
        // screen uses the handler's request code so onEvent can match its result, and the
        // subscriber is registered before that screen starts.
        if (!sessionUtil.isUserLoggedIn() && applyNowHandler.isLoginRequired()) {
            registerEventBus();
            final Intent loginIntent = loginScreenIntentFactory.createIntent();
            activity.startActivityForResult(loginIntent, applyNowHandler.getRequestCode());
        } else {
            handleApplyResult(applyNowHandler);
        }
    }


    /**
     * Saves whether the job should be shown as saved as pending.
     *
     * @param outState bundle to save the state to
     */
    public void saveState(@NonNull Bundle outState) {
        outState.putBoolean(KEY_SHOULD_SHOW_JOB_SAVED_AS_PENDING, showJobSavedAsPending);
    }

    /**
     * Restores whether the job should be shown as saved as pending.
     *
     * @param savedInstanceState bundle with the saved state, may be null
     */
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // A null bundle, as on a first start, resets the flag to false.
        showJobSavedAsPending = savedInstanceState != null && savedInstanceState.getBoolean(KEY_SHOULD_SHOW_JOB_SAVED_AS_PENDING);
    }

    public void markJobSavedAsPending() {
        showJobSavedAsPending = true;
    }

    /**
     * If the apply intent of the handler can be handled, tracks the apply event, updates the apply status
     * and launches the intent. Otherwise, an error is shown.
     *
     * @param applyNowHandler apply now handler
     */
    private void handleApplyResult(@NonNull final ApplyNowHandler applyNowHandler) {
        final Intent applyIntent = applyNowHandler.getApplyIntent();
        final int requestCode = applyNowHandler.getRequestCode();
        final boolean embeddedInListing = applyNowHandler.isEmbeddedInListing();

        // When no activity can handle the intent, nothing is tracked, the status is left alone and
        // no result is awaited.
        if (intentUtil.isIntentAvailable(applyIntent)) {
            // register has no effect if the helper is already registered, which is the case after
            // a login round trip.
            registerEventBus();
            trackApplyEvent(requestCode);
            updateApplyStatus(applyNowHandler);
            launchIntent(applyIntent, requestCode, embeddedInListing);
        } else {
            activity.showErrorMessage();
        }
    }

    private void launchIntent(@NonNull Intent applyIntent, int requestCode, boolean embeddedInListing) {
        // Only the internal request code goes through the transition path; every other code is
        // started on the container without an options bundle.
        if (requestCode == INTERNAL_APPLICATION_REQUEST_CODE) {
            startIntentWithTransition(embeddedInListing, applyIntent);
        } else {
            listingContainer.startActivityForResult(applyIntent, requestCode);
        }
    }

    private void startIntentWithTransition(boolean makeTransition, Intent applyIntent) {
        Bundle transitionBundle = null;
        // The morph transition from the apply button is used only when the handler is embedded in
        // the listing; otherwise a null bundle is passed. After a login round trip onEvent sets
        // embedding to false, so an apply resumed that way never animates.
        if (makeTransition) {
            transitionBundle = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) activity, applyNowButton,
                    activity.getString(R.string.sc_transition_morph_view)).toBundle();
        }
        listingContainer.startActivityForResult(applyIntent, INTERNAL_APPLICATION_REQUEST_CODE, transitionBundle);
    }

    private void trackApplyEvent(int requestCode) {
        // The injected SCSendListingEvent instance is reused, so its listing id and recommendation
        // params are overwritten on each external apply before it runs.
        if (requestCode == EXTERNAL_APPLICATION_REQUEST_CODE) {
            sendListingEvent.setListingServerId(listingServerId);
            sendListingEvent.setRecommendationParams(eventSource);
            activity.getAnalytics().execute(sendListingEvent);
        } else {
            final SCApplyOnlineClickedEvent applyEvent = eventFactory.createApplyOnlineClickedEvent(listing, eventSource, entryPoint);
            activity.getAnalytics().execute(applyEvent);
        }
    }

    private void updateApplyStatus(ApplyNowHandler applyNowHandler) {
        // Without a listing nothing is updated, and the pending flag keeps its previous value.
        if (listing != null) {
            final String newApplyStatus = applyNowHandler.getApplyStatus();
            // The pending flag is computed from the listing's status as it stands before the
            // update use case runs.
            updateSavedAsPending(newApplyStatus);
            final ApplyStatus currentApplyStatus = listing.getApplyStatus();
            final String existingAppStatus = currentApplyStatus != null ? currentApplyStatus.getStatus() : null;

            if (isStatusChangeAllowed(existingAppStatus, newApplyStatus)) {
                final String listingSId = listing.getServerId();
                // A listing with no stored apply status sends a null applyId together with the new
                // status.
                final String applyId = currentApplyStatus != null ? currentApplyStatus.getApplyId() : null;
                final SCUpdateListingApplyStatusUseCase.Params updateParams =
                        new SCUpdateListingApplyStatusUseCase.Params(listingSId, applyId, newApplyStatus);

                // runs the use case with its default observer
                BaseUseCase.execute$default(updateApplyStatusUseCase, null, updateParams, 1, null);
            }
        }
    }

    private void updateSavedAsPending(@NonNull String newApplyStatus) {
        // Example: new status PENDING on a listing with no stored status gives true; PENDING on a
        // listing that already has a status, or FINISHED on any listing, gives false.
        boolean storeJobAsPending = false;
        if (APP_STATUS_PENDING_READY_OFFLINE.equals(newApplyStatus) || APP_STATUS_PENDING_OFFLINE.equals(newApplyStatus)) {
            storeJobAsPending = listing == null || listing.getApplyStatus() == null;
        }
        showJobSavedAsPending = storeJobAsPending;
    }

    /**
     * Check if apply status can be updated to a new value.
     * <p>
     * Status can be changed if the current status isn't FINISHED, differs from the new status,
     * and a PENDING status isn't changed to PENDING_WAITING_FOR_CV.
     *
     * @param status    current apply status
     * @param newStatus new apply status that will be set
     * @return true if current status can be updated
     */
    private boolean isStatusChangeAllowed(@Nullable String status, @NonNull String newStatus) {
        // Examples: null to PENDING is allowed; PENDING to PENDING_WAITING_FOR_CV is refused;
        // PENDING_WAITING_FOR_CV to PENDING is allowed; FINISHED to anything is refused; PENDING
        // to PENDING is refused.
        return !APP_STATUS_FINISHED.equals(status) &&
                !newStatus.equals(status) &&
                !(APP_STATUS_PENDING_READY_OFFLINE.equals(status) && APP_STATUS_PENDING_OFFLINE.equals(newStatus));
    }


    /**
     * Called when an activity started for the current apply now handler returns a result
     *
     * @param event with result data, cannot be nullable
     */
    @Subscribe
    public void onEvent(@NonNull ActivityResultEvent event) {
        // Events for other activities and results whose request code differs from the stored
        // handler's are ignored, so a registered helper can see results meant for other screens
        // without acting on them.
        if (event.belongsTo(activity)) {
            final ApplyNowHandler applyNowHandler = this.applyNowHandler;
            if (applyNowHandler != null && applyNowHandler.getRequestCode() == event.getRequestCode()) {

                // Unregistering before acting means each matched result is processed once;
                // handleApplyResult registers again if it launches the apply intent.
                unregisterEventBus();

                int resultCode = event.getResultCode();

                // This error path keeps the stored handler, while every other result code clears
                // it below.
                if (resultCode == LOGIN_REQUEST_INVALID) {
                    activity.showErrorMessage();
                } else {
                    // The apply resumes only when the result code is LOGIN_REQUEST_CODE and the
                    // user is now logged in; embedding is turned off first, so the intent starts
                    // without the transition.
                    if (resultCode == LOGIN_REQUEST_CODE && sessionUtil.isUserLoggedIn()) {
                        applyNowHandler.setEmbeddedInListing(false);
                        handleApplyResult(applyNowHandler);
                    }

                    this.applyNowHandler = null;
                }
            }
        }
    }


    /**
     * Stops delivery of activity results to this helper; the stored handler is left in place.
     */
    public void unregisterEventBus() {
        if (eventBusProvider.getEventBus().isRegistered(this)) {
            eventBusProvider.getEventBus().unregister(this);
        }
    }


    public void registerEventBus() {
        // EventBus throws when an already registered subscriber registers again, so the check
        // makes repeated calls from startApply and handleApplyResult have no effect.
        if (!eventBusProvider.getEventBus().isRegistered(this)) {
            eventBusProvider.getEventBus().register(this);
        }
    }


    /**
     * Pair of search filter and extra with no setters, handed to the handler factory, which copies
     * both into the handler builder.
     */
    public static final class SearchParams {
        private SearchFilter filter;
        private Object extra;

        public SearchParams(SearchFilter filter, Object extra) {
            this.filter = filter;
            this.extra = extra;
        }

        public SearchFilter getFilter() {
            return filter;
        }

        public Object getExtra() {
            return extra;
        }
    }
}
