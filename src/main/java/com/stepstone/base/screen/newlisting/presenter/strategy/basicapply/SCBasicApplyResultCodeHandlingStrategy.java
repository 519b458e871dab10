/*
 * Decides whether an activity result from the basic apply flow counts as a success, from its
 * request and result codes.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy.basicapply;

import android.app.Activity;

import com.stepstone.base.screen.newlisting.presenter.strategy.ActivityResultCodeHandler;

import javax.inject.Inject;

public final class SCBasicApplyResultCodeHandlingStrategy implements ActivityResultCodeHandler {

    @Inject
    public SCBasicApplyResultCodeHandlingStrategy() {
    }

    @Override
    public boolean isSuccessfulResult(int callerActivityRequestCode, int succeedResultCode) {
        return succeedResultCode == Activity.RESULT_OK
                || isRecoverableResultCode(callerActivityRequestCode) && succeedResultCode == Activity.RESULT_CANCELED
                || succeedResultCode == 1016 && isSpecialResultCode(callerActivityRequestCode)
                || succeedResultCode == 1017;
    }

    private boolean isSpecialResultCode(int requestCode) {
        return requestCode == 19
                || requestCode == 28;
    }

    private boolean isRecoverableResultCode(int requestCode) {
        return requestCode == 12
                || requestCode == 6
                || requestCode == 34;
    }

    /**
     * Always false, so this strategy claims no result codes as handled.
     */
    @Override
    public boolean isResultCodeHandled(int resultCode) {
        return false;
    }

}
