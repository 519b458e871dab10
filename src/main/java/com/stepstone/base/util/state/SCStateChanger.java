/*
 * Holds a current state object and replaces it on request. Each change is written to the debug log
 * and the tracker before the state moves.
 */
package com.stepstone.base.util.state;

import com.stepstone.base.util.analytics.SCTrackerManager;

import javax.inject.Inject;

import app.state.StateContext;
import app.state.StateHolder;
import logging.Logger;

public class SCStateChanger<STATE extends StateHolder> {

    private final SCTrackerManager tracker;

    private STATE previousState;
    private StateContext transitionContext;
    private STATE state;

    @Inject
    public SCStateChanger(final StateContext context, final SCTrackerManager tracker) {
        this.transitionContext = context;
        this.tracker = tracker;
    }

    public STATE getState() {
        return this.state;
    }

    /**
     * The old state is kept in previousState and gets onAttach with the shared context before the
     * new state is stored and attached. On the first call, state is null, so only the new state is
     * attached. A null stateNew is stored first and then throws a NullPointerException at attach.
     */
    public void setState(STATE stateNew) {
        String message = String.format("Changing state from %s to %s", this.state, stateNew);
        Logger.d(message);
        tracker.logMessage(message);

        this.previousState = this.state;
        if (this.previousState != null) {
            this.previousState.onAttach(this.transitionContext);
        }
        this.state = stateNew;
        this.state.attach(this.transitionContext);
    }
}
