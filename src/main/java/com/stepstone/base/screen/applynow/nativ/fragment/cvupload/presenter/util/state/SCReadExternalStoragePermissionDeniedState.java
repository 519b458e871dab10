/*
 * This step runs when read-external-storage access was refused. On entry it shows a rationale
 * message asking the user to grant the permission for upload, then returns the state machine to
 * IdleState.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state;

import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.SCCVUploadPermissionHandler;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

import com.stepstone.base.util.dependencies.DependencyInjector;

public class SCReadExternalStoragePermissionDeniedState extends PermissionState {

    @Inject
    SCRequestPermissionUtil permissionUtil;

    @Override
    public void enter(SCCVUploadPermissionHandler stateHandler) {
        super.enter(stateHandler);
        // Injection has to come first because permissionUtil is only set there.
        DependencyInjector.inject(this, stateHandler.getActivity());
        SCReadExternalStoragePermissionDeniedState.this.permissionUtil.showPermissionRationale(R.string.sc_snackbar_grant_permission_read_external_storage_for_upload_message);
        SCPermissionStateMachine.setState(new IdleState());
    }

}
