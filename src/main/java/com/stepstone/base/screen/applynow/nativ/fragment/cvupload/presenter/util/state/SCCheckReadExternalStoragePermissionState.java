/*
 * This is the first step of the CV upload permission flow. On entry it injects its dependencies
 * and checks whether read-external-storage access is already held. It then moves the state machine
 * either straight to the upload state or to the request state. The listener from the constructor
 * is passed unchanged to whichever state comes next.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state;

import android.Manifest;
import android.support.annotation.NonNull;

import com.stepstone.base.core.common.os.SCPermissionChecker;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.SCCVUploadPermissionHandler;

import javax.inject.Inject;

import com.stepstone.base.util.dependencies.DependencyInjector;

public class SCCheckReadExternalStoragePermissionState extends PermissionState {

    @Inject
    SCPermissionChecker permissionChecker;

    private SCCVUploadPermissionHandler.PermissionCallback listener;

    public SCCheckReadExternalStoragePermissionState(@NonNull SCCVUploadPermissionHandler.PermissionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void enter(SCCVUploadPermissionHandler stateHandler) {
        super.enter(stateHandler);
        // permissionChecker is only assigned by injection, so this call must run before
        // hasPermission reads it.
        DependencyInjector.inject(this, stateHandler.getActivity());
        if (permissionChecker.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            proceedToUpload();
        } else {
            requestPermission();
        }
    }

    private void proceedToUpload() {
        SCPermissionStateMachine.setState(new SCUploadCVState(listener));
    }

    private void requestPermission() {
        SCPermissionStateMachine.setState(new SCRequestReadExternalStoragePermissionState(listener));
    }
}
