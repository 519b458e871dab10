/*
 * Asks the user for read-external-storage access and waits for the answer on the event bus. enter
 * registers with the bus and issues the request with code 3. onEvent keeps only results for that
 * code and the current activity, then moves to the upload state on a grant or to the denied state
 * otherwise. exit unregisters from the bus.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.SCCVUploadPermissionHandler;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.event.PermissionResultEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import com.stepstone.base.util.dependencies.DependencyInjector;

public class SCRequestReadExternalStoragePermissionState extends PermissionState {

    private SCCVUploadPermissionHandler.PermissionCallback listener;

    @Inject
    SCRequestPermissionUtil permissionUtil;
    @Inject
    SCEventBusProvider eventBusProvider;

    public SCRequestReadExternalStoragePermissionState(@NonNull SCCVUploadPermissionHandler.PermissionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void enter(SCCVUploadPermissionHandler stateHandler) {
        super.enter(stateHandler);
        DependencyInjector.inject(this, stateHandler.getActivity());
        // Registration comes before the request so the subscriber is already listening when a
        // result is posted.
        eventBusProvider.getEventBus().register(this);
        this.permissionUtil.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 3);
    }

    @Override
    public void exit(SCCVUploadPermissionHandler stateHandler) {
        super.exit(stateHandler);
        eventBusProvider.getEventBus().unregister(this);
    }

    @Subscribe
    public void onEvent(PermissionResultEvent event) {
        // Results with another request code or for another activity are ignored, and the 3 here
        // must match the code passed in enter.
        if (event.getRequestCode() != 3 || !event.isForActivity(SCPermissionStateMachine.getActivity())) {
            return;
        }

        int[] grantResults = event.getGrantResults();
        // An empty grantResults array counts as a refusal, as does any first entry other than
        // PERMISSION_GRANTED.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SCPermissionStateMachine.setState(new SCUploadCVState(listener));
        } else {
            g.a.a_2.b("Permission to read external storage was denied!");
            SCPermissionStateMachine.setState(new SCReadExternalStoragePermissionDeniedState());
        }
    }
}
