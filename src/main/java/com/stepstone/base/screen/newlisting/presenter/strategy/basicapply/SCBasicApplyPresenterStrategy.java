/*
 * Basic-apply implementation of ResultCodeHandlingStrategy. Both handleActivityResult overloads
 * pass their arguments unchanged to the injected ActivityResultCodeHandler and return its boolean,
 * so every decision about result codes is made in that handler.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy.basicapply;

import com.stepstone.base.screen.newlisting.presenter.strategy.ActivityResultCodeHandler;
import com.stepstone.base.screen.newlisting.presenter.strategy.ResultCodeHandlingStrategy;

import javax.inject.Inject;

public final class SCBasicApplyPresenterStrategy implements ResultCodeHandlingStrategy {

    private final ActivityResultCodeHandler activityResultCodeHandler;

    @Inject
    public SCBasicApplyPresenterStrategy(ActivityResultCodeHandler activityResultCodeHandler) {
        this.activityResultCodeHandler = activityResultCodeHandler;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode) {
        return activityResultCodeHandler.handleActivityResult(requestCode, resultCode);
    }

    /**
     * Used by callers that have no request code; it delegates in the same way.
     */
    @Override
    public boolean handleActivityResult(int resultCode) {
        return activityResultCodeHandler.handleActivityResult(resultCode);
    }
}
