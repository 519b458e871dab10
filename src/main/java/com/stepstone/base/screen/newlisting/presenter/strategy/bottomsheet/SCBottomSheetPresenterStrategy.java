/*
 * Adapts the injected ActivityResultCodeHandler to the ResultCodeHandlingStrategy interface. Both
 * checks pass their arguments unchanged to the handler and return its answer, so this strategy
 * accepts exactly the request and result codes the handler accepts.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet;

import com.stepstone.base.screen.newlisting.presenter.strategy.ActivityResultCodeHandler;
import com.stepstone.base.screen.newlisting.presenter.strategy.ResultCodeHandlingStrategy;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCBottomSheetPresenterStrategy implements ResultCodeHandlingStrategy {
    private final ActivityResultCodeHandler activityResultCodeHandler;

    @Inject
    public SCBottomSheetPresenterStrategy(ActivityResultCodeHandler activityResultCodeHandler) {
        // Rejects a null handler at construction, so neither delegating method can meet a null
        // handler later.
        Intrinsics.checkParameterIsNotNull(activityResultCodeHandler, "activityResultCodeHandler");
        this.activityResultCodeHandler = activityResultCodeHandler;
    }

    @Override
    public boolean canHandleResult(int requestCode, int resultCode) {
        return activityResultCodeHandler.canHandleResult(requestCode, resultCode);
    }

    @Override
    public boolean canHandleResultCode(int resultCode) {
        return activityResultCodeHandler.canHandleResultCode(resultCode);
    }
}
