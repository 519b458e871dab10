/*
 * Requests a runtime permission for the activity and reports the outcome through a
 * PermissionCallback. requestPermission stores the callback and both codes. If the permission is
 * already granted, it answers at once; otherwise it registers this handler on the event bus and
 * asks for the permission. The answer arrives in onEvent, which unregisters, then either calls
 * onGranted or shows a prompt and calls onDenied. Only the latest request is tracked, because each
 * call overwrites the stored callback and codes.
 */
package com.stepstone.base.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.util.dependencies.ApplyNowScope;
import event.RequestPermissionResultEvent;

import javax.inject.Inject;

@ApplyNowScope
public final class SCPermissionRequestHandler {

    private final Activity activity;
    private final SCPermissionChecker permissionChecker;
    private final SCRequestPermissionUtil requestPermissionUtil;
    private final SCEventBusProvider eventBusProvider;

    private PermissionCallback callback;
    private int requestCode;
    private int denialRequestCode;

    @Inject
    public SCPermissionRequestHandler(Activity activity, SCPermissionChecker permissionChecker,
                                      SCRequestPermissionUtil requestPermissionUtil,
                                      SCEventBusProvider eventBusProvider) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(permissionChecker, "permissionChecker");
        Intrinsics.checkParameterIsNotNull(requestPermissionUtil, "requestPermissionUtil");
        Intrinsics.checkParameterIsNotNull(eventBusProvider, "eventBusProvider");

        this.activity = activity;
        this.permissionChecker = permissionChecker;
        this.requestPermissionUtil = requestPermissionUtil;
        this.eventBusProvider = eventBusProvider;
    }

    public final void requestPermission(String permission, int requestCode, int denialRequestCode, PermissionCallback callback) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        Intrinsics.checkParameterIsNotNull(callback, "callback");

        this.callback = callback;
        this.requestCode = requestCode;
        this.denialRequestCode = denialRequestCode;

        // When the permission is already granted, nothing is registered, and onGranted runs before
        // requestPermission returns.
        if (permissionChecker.isPermissionGranted(activity, permission)) {
            callback.onGranted();
        } else {
            // The isRegistered check means repeated requests made before any result do not
            // register this handler twice.
            if (!eventBusProvider.getEventBus().isRegistered(this)) {
                eventBusProvider.getEventBus().register(this);
            }
            requestPermissionUtil.requestPermission(permission, requestCode);
        }
    }

    @Subscribe
    public final void onEvent(RequestPermissionResultEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");

        // Only results of our own request in this activity are handled
        if (event.getRequestCode() == requestCode && event.getActivity() == activity) {
            // Unregistering before the callbacks run lets a callback start a new request that
            // registers again.
            eventBusProvider.getEventBus().unregister(this);
            // An empty result array counts as a denial, as does any first result other than
            // PERMISSION_GRANTED. Only the first entry is checked.
            if (event.getGrantResults().length > 0
                    && event.getGrantResults()[0] == PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    callback.onGranted();
                }
            } else {
                requestPermissionUtil.showNotificationPrompt(denialRequestCode);
                if (callback != null) {
                    callback.onDenied();
                }
            }
        }
    }

    public interface PermissionCallback {

        void onGranted();

        void onDenied();
    }
}
