/*
 * Handles the storage-permission check for CV upload through a small state machine that owns its
 * current PermissionState. The constructor starts it in IdleState. checkStoragePermission switches
 * to a read-external-storage check state that holds the caller's callback, and states move the
 * machine on through setState. The Activity is exposed as the Context the states use.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state.IdleState;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state.PermissionState;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state.SCCheckReadExternalStoragePermissionState;
import com.stepstone.base.util.dependencies.ApplyNowScope;
import com.stepstone.base.util.message.MessageHandler;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.base.util.statemachine.ContextProvider;
import com.stepstone.base.util.statemachine.StateChanger;
import com.stepstone.base.util.statemachine.StateOwner;

import javax.inject.Inject;

@ApplyNowScope
public class SCCVUploadPermissionHandler implements ContextProvider, StateOwner, MessageHandler {

    /**
     * Receives the handler itself as the owner, so states can reach the Activity and call
     * setState.
     */
    protected StateChanger<PermissionState> stateMachine;
    private Activity activity;

    @Override
    public void setState(Object state) {
        changeState((PermissionState) state);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Inject
    public SCCVUploadPermissionHandler(Activity activity) {
        this.activity = activity;
        stateMachine = new StateChanger<>(this);
        changeState(new IdleState());
    }

    public Activity getActivity() {
        return activity;
    }

    public void changeState(PermissionState state) {
        stateMachine.changeState(state);
    }

    /**
     * A new check state is created on every call, so each request carries its own callback. Only a
     * grant is reported back; there is no denial callback.
     */
    public void checkStoragePermission(@NonNull PermissionCallback callback) {
        changeState(new SCCheckReadExternalStoragePermissionState(callback));
    }

    @Override
    public void handleMessage(NotificationMessage message) {
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
