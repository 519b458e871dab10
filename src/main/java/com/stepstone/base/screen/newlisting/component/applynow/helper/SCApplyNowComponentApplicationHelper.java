/*
 * Runs the apply-now action for a listing screen. init stores the screen container, its activity,
 * the button and the entry points, and setArgs and setListing supply the apply type, server id and
 * listing; applyNow then asks the handler factory for a handler built from these values. If the
 * user is logged in or the handler needs no login, startApply records a new apply status and
 * launches the handler's intent; otherwise it opens the login screen under the handler's request
 * code and listens on the event bus. onEvent takes the matching ApplyNowResultEvent, stops
 * listening, and then finishes the screen, resumes the apply after login, or drops the handler.
 * init must run before applyNow, because activity and listingContainer are used without null
 * checks.
 */
package com.stepstone.base.screen.newlisting.component.applynow.helper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.core.app.ActivityOptionsCompat;

import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import app.model.ApplyStatusModel;
import app.model.ApplyType;
import com.stepstone.base.data.model.Listing;
import app.repository.EventTrackingRepository;
import com.stepstone.base.data.repository.NonFatalEventTrackingRepository;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import usecase.CompletableUseCase;
import com.stepstone.base.screen.newlisting.component.applynow.handler.ApplyNowTypeHandler;
import com.stepstone.base.screen.newlisting.component.applynow.handler.SCApplyNowTypeHandlerFactory;
import com.stepstone.base.screen.newlisting.ListingContainer;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.event.ApplyNowResultEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.Objects;

import javax.inject.Inject;

public final class SCApplyNowComponentApplicationHelper {

    private final SCIntentUtil intentUtil;
    private final SCSessionUtil sessionUtil;
    private final SCApplyNowTypeHandlerFactory handlerFactory;
    private final SCEventBusProvider eventBusProvider;
    private final EventTrackingRepository eventTrackingRepository;
    private final NonFatalEventTrackingRepository nonFatalEventTrackingRepository;
    private final LoginScreenIntentFactory loginScreenIntentFactory;
    private final SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase;

    private ListingContainer listingContainer;
    private SCActivity activity;
    private Button applyNowButton;

    private ApplyType applyType;
    private String listingServerId;
    private Listing listing;
    private EntryPoint entryPoint;
    private SCScreenEntryPoint screenEntryPoint;

    /**
     * Handler for the current attempt, kept between applyNow and onEvent so a result's request
     * code can be matched against it. It is replaced on every applyNow call and cleared after a
     * result is handled, except on result code 1005, which returns first.
     */
    private ApplyNowTypeHandler applyNowTypeHandler;

    @Inject
    public SCApplyNowComponentApplicationHelper(SCIntentUtil intentUtil,
                                                SCSessionUtil sessionUtil,
                                                SCApplyNowTypeHandlerFactory applyNowTypeHandlerFactory,
                                                SCEventBusProvider eventBusProvider,
                                                EventTrackingRepository eventTrackingRepository,
                                                NonFatalEventTrackingRepository nonFatalEventTrackingRepository,
                                                LoginScreenIntentFactory loginScreenIntentFactory,
                                                SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase) {

        this.intentUtil = intentUtil;
        this.sessionUtil = sessionUtil;
        this.handlerFactory = applyNowTypeHandlerFactory;
        this.eventBusProvider = eventBusProvider;
        this.eventTrackingRepository = eventTrackingRepository;
        this.nonFatalEventTrackingRepository = nonFatalEventTrackingRepository;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.updateListingApplyStatusUseCase = updateListingApplyStatusUseCase;
    }

    /**
     * requireNonNull makes init throw a NullPointerException when the container has no activity
     * yet, so call it only once the container is attached. The listingServerId argument is not
     * stored here; setArgs supplies that value.
     */
    public void init(ListingContainer listingContainer, String listingServerId, Button applyNowButton,
                     EntryPoint entryPoint, SCScreenEntryPoint screenEntryPoint) {
        this.listingContainer = listingContainer;
        this.applyNowButton = applyNowButton;
        this.activity = Objects.requireNonNull(listingContainer.getActivity());
        this.entryPoint = entryPoint;
        this.screenEntryPoint = screenEntryPoint;
    }

    /**
     * Both values are read only by the next applyNow call, so setArgs must come first for them to
     * take effect.
     */
    public void setArgs(ApplyType applyType, String listingServerId) {
        this.applyType = applyType;
        this.listingServerId = listingServerId;
    }

    public void setListing(Listing listing) {
        this.listing = listing;
    }

    /**
     * Replaces the entry point given to init; only handlers created by later applyNow calls see
     * the new value.
     */
    public void setEntryPoint(EntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    public void applyNow() {
        // A fresh handler is built on every call from the values of the latest setArgs, setListing
        // and setEntryPoint calls.
        applyNowTypeHandler = handlerFactory.createHandler(applyType, activity, listingServerId, listing, entryPoint);
        // runHandler passes the tracking repository and screen entry point to the handler, and
        // only when its intent can be resolved; a null handler passes null to canResolve.
        if (intentUtil.canResolve(applyNowTypeHandler != null ? applyNowTypeHandler.getIntent() : null)) {
            runHandler();
        }
        // A factory that returns no handler for this apply type ends the action here, with nothing
        // launched.
        if (applyNowTypeHandler == null) {
            return;
        }
        if (sessionUtil.isLoggedIn() || !applyNowTypeHandler.requiresLogin()) {
            startApply(applyNowTypeHandler);
        } else {
            // The bus is registered before login starts so the result event reaches onEvent. Using
            // the handler's request code lets onEvent tell this login result from other results.
            registerEventBus();
            activity.startActivityForResult(loginScreenIntentFactory.create(), applyNowTypeHandler.getRequestCode());
        }

    }

    public void unregisterEventBus() {
        // Checking isRegistered makes these calls safe to repeat; greenrobot EventBus throws when
        // one subscriber registers twice.
        if (eventBusProvider.getEventBus().isRegistered(this)) {
            eventBusProvider.getEventBus().unregister(this);
        }
    }

    public void registerEventBus() {
        if (!eventBusProvider.getEventBus().isRegistered(this)) {
            eventBusProvider.getEventBus().register(this);
        }
    }

    @Subscribe
    public void onEvent(ApplyNowResultEvent event) {
        // Events for other activities are ignored, and so is any event whose request code differs
        // from the current handler's.
        if (event.matches(activity)) {

            if (applyNowTypeHandler == null || applyNowTypeHandler.getRequestCode() != event.getRequestCode()) {
                return;
            }

            ApplyNowTypeHandler currentHandler = applyNowTypeHandler;

            if (currentHandler == null) {
                return;
            }

            // Unregistering before the branches means one result ends the subscription, whatever
            // the result code.
            unregisterEventBus();

            // Result code 1005 finishes the screen and returns at once, so the handler field is
            // not cleared on this path.
            if (event.getResultCode() == 1005) {

                activity.finishScreen();
                return;

            } else if (event.getResultCode() == 1004 && sessionUtil.isLoggedIn()) {

                // After a successful login the same handler is reused with its awaiting-login flag
                // cleared. With code 1004 but no session, or with any other code, nothing is
                // launched and the attempt just ends.
                currentHandler.setAwaitingLogin(false);
                startApply(currentHandler);
            }

            // Clearing the handler makes a later event with the same request code fall out at the
            // check above.
            applyNowTypeHandler = null;
        }
    }

    private void runHandler() {
        if (applyNowTypeHandler != null) {
            applyNowTypeHandler.handle(eventTrackingRepository, screenEntryPoint);
        }
    }

    private void startApply(ApplyNowTypeHandler handler) {
        Intent applyIntent = handler.getIntent();
        int requestCode = handler.getRequestCode();
        boolean withTransition = handler.useTransition();

        // The bus is registered and the status updated before the launch, so the result can be
        // caught and the stored status is already changed when the apply screen opens.
        if (intentUtil.canResolve(applyIntent)) {
            registerEventBus();
            updateApplyStatus(handler);
            startIntent(applyIntent, requestCode, withTransition);
        } else {
            // Only request codes 6 and 34 fall back to opening the listing itself; requireNonNull
            // throws if setArgs gave no server id.
            if (requestCode == 6 || requestCode == 34) {
                Intent listingIntent = intentUtil.getListingIntent(Objects.requireNonNull(listingServerId));
                if (intentUtil.canResolve(listingIntent)) {
                    activity.startActivityForResult(listingIntent, requestCode);
                    return;
                } else {
                    // When the listing intent cannot be resolved either, the failure is tracked
                    // and execution falls through to finishing the screen.
                    nonFatalEventTrackingRepository.trackMissingIntent();
                }
            }
            // Reached when the apply intent cannot be resolved and no listing fallback was
            // started; the screen is closed.
            activity.finishScreen();
        }
    }

    /**
     * Without a listing nothing is stored. The handler's getListingId value serves as the new
     * status: it is compared with the old status and becomes the third field of the saved model.
     */
    private void updateApplyStatus(ApplyNowTypeHandler handler) {
        if (listing != null) {
            String listingId = handler.getListingId();
            ApplyStatusModel applyStatus = listing.getApplyStatus();
            String oldApplyStatus = applyStatus != null ? applyStatus.getStatus() : null;

            if (shouldUpdateStatus(oldApplyStatus, listingId)) {
                // If the listing has no apply status yet, a new model is built from the listing's
                // server id instead of copying one.
                ApplyStatusModel applyStatusModel = listing.getApplyStatus();

                String completedStatus = null;
                // a finished application is stored as applied
                if (Objects.equals(applyStatusModel != null ? applyStatusModel.getStatus() : null, "FINISHED")) {
                    completedStatus = "APPLIED";
                }

                // only the status fields are set, all others keep their current or default values
                applyStatusModel = applyStatusModel != null ? ApplyStatusModel.copy$default(applyStatusModel, null, null, listingId, null, completedStatus,
                        null, false, 0L, null, null, null, null, null, 8171, null) : new ApplyStatusModel(listing.getServerId(), null, listingId,
                        null, null, null, false, 0L, null, null, null, null, null, 8184, null);

                // The built model is passed as the argument of the update use case.
                CompletableUseCase.execute$default(updateListingApplyStatusUseCase, null, applyStatusModel, 1, null);
            }
        }
    }

    /**
     * Examples: old null and new "PENDING" gives true; old "FINISHED" with any new value gives
     * false; old "PENDING" and new "PENDING_WAITING_FOR_CV" gives false; equal values, or a null
     * new value, give false.
     */
    private boolean shouldUpdateStatus(String oldStatus, String newStatus) {
        return newStatus != null &&
                !Objects.equals(oldStatus, "FINISHED") &&
                !Objects.equals(oldStatus, newStatus) &&
                !(Objects.equals(oldStatus, "PENDING") && Objects.equals(newStatus, "PENDING_WAITING_FOR_CV"));
    }

    private void startIntent(Intent applyIntent, int requestCode, boolean withTransition) {
        // Only request code 19 can use the scene transition; every other code is launched through
        // the container without options.
        if (requestCode == 19) {
            startWithTransition(withTransition, applyIntent);
        } else {
            listingContainer.startActivityForResult(applyIntent, requestCode);
        }
    }

    private void startWithTransition(boolean withTransition, Intent applyIntent) {
        Bundle transitionOptions;

        // When enabled, the apply button is shared with the new screen under the transition name
        // from string resources; otherwise null options give a plain launch.
        if (withTransition) {
            transitionOptions = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, applyNowButton,
                            activity.getString(StringResources.sc_transition_morph_view)).toBundle();
        } else {
            transitionOptions = null;
        }

        listingContainer.startActivityForResult(applyIntent, 19, transitionOptions);
    }
}
