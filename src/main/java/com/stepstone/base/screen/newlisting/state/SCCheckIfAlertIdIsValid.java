/*
 * Runs SCCheckAlertValidityUseCase on the listing activity's alert ID and routes the listing
 * screen by the answer. start injects the use case, keeps the activity and runs the check with an
 * AlertValidityCallback. The callback reads the stored activity, not the parameter of start. A
 * valid alert moves to SCExecuteResetAlertJobCountTaskState with the first listing ID; an invalid
 * alert or a failure calls handleError on the activity and logs.
 */
package com.stepstone.base.screen.newlisting.state;

import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.screen.newlisting.SCListingActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.ResultObserver;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * This state performs an async operation which checks if an alert ID exists in the database or not.
 *
 * <ul>
 *     <li>If the alert is valid, it passes the state machine to the {@link SCExecuteResetAlertJobCountTaskState}</li>
 * </ul>
 */
public final class SCCheckIfAlertIdIsValid extends ListingScreenState {

    @Inject
    public SCCheckAlertValidityUseCase checkAlertValidityUseCase;

    /**
     * Kept from start so the callback, which runs later, can reach the activity; it stays null
     * when injection was not possible.
     */
    private SCListingActivity listingActivity;

    @Override
    public void start(SCListingActivity stateContext) {
        super.start(stateContext);

        // If the activity cannot be injected, nothing else happens here: no check runs and the
        // state does not advance.
        if (DependencyInjector.canInject(stateContext)) {

            if (stateContext != null) {
                DependencyInjector.inject(this, stateContext);
            }

            listingActivity = stateContext;

            if (listingActivity != null) {
                checkAlertValidityUseCase.execute(new AlertValidityCallback(), listingActivity.getAlertId());
            }
        }
    }

    public final class AlertValidityCallback extends ResultObserver<Boolean> {

        @Override
        public void a(Boolean result) {
            handleAlertValidity(result);
        }

        void handleAlertValidity(boolean alertIsValid) {
            if (listingActivity != null) {
                ArrayList<String> alertIds = listingActivity.getListingIds();
                // A null ID list leaves the state unchanged with no error shown; otherwise the
                // valid branch reads element 0 and so expects a non-empty list.
                if (alertIds != null) {
                    if (alertIsValid) {
                        stateContext.setState(new SCExecuteResetAlertJobCountTaskState(alertIds.get(0)));
                    } else {
                        SCListingActivity listingActivity = SCCheckIfAlertIdIsValid.this.listingActivity;
                        if (listingActivity != null) {
                            listingActivity.handleError();
                        }
                        g.a.a_2.d("Something went wrong!  The user clicked a push notification for which no alert existed in the database.");
                    }
                }
            }
        }

        @Override
        public void a(Throwable throwable) {
            // A failed check ends the same way as an invalid alert: the activity's handleError
            // runs if an activity is still held.
            SCListingActivity listingActivity = SCCheckIfAlertIdIsValid.this.listingActivity;
            if (listingActivity != null) {
                listingActivity.handleError();
            }
            g.a.a_2.b(throwable);
        }
    }
}
