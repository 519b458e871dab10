/*
 * Claims only activity results started with request code 1004, and accepts one when its result
 * code is RESULT_OK or one of 1016, 1017 or 1004.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet;

import android.app.Activity;

import com.stepstone.base.screen.newlisting.presenter.strategy.ActivityResultCodeHandler;

import javax.inject.Inject;

public final class SCBottomSheetResultCodeHandlingStrategy implements ActivityResultCodeHandler {

    @Inject
    public SCBottomSheetResultCodeHandlingStrategy() {
    }

    @Override
    public boolean shouldHandleRequest(int requestCode) {
        return requestCode == 1004;
    }

    @Override
    public boolean shouldHandleResult(int requestCode, int resultCode) {
        // RESULT_CANCELED matches none of these codes, so a cancelled bottom sheet result is not
        // handled.
        return resultCode == Activity.RESULT_OK || resultCode == 1016 || resultCode == 1017 || resultCode == 1004;
    }
}
