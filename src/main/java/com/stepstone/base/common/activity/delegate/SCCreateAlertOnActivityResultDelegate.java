/*
 * Shows a success snackbar after the job-alert creation screen returns, and tells the caller
 * whether the request code was handled.
 */
package com.stepstone.base.common.activity.delegate;

import android.app.Activity;
import androidx.annotation.IdRes;

import com.stepstone.base.util.dependencies.ApplyNowScope;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

@ApplyNowScope
public final class SCCreateAlertOnActivityResultDelegate {

    private final Activity activity;
    private final SCNotificationUtil notificationUtil;

    @Inject
    public SCCreateAlertOnActivityResultDelegate(Activity activity, SCNotificationUtil notificationUtil) {
        this.activity = activity;
        this.notificationUtil = notificationUtil;
    }

    /**
     * Returns true only for request code 1002, and the result code is not checked, so the snackbar
     * shows for any result of that request; any other code returns false and nothing is shown.
     */
    public final boolean handleActivityResult(int requestCode, @IdRes int notificationAnchorViewId) {
        switch (requestCode) {
            case 1002:
                notificationUtil.showSnackbar((CharSequence) activity.getString(R.string.jobalert_created_success_info), -1, null, notificationAnchorViewId, -1);
                return true;
            default:
                return false;
        }
    }
}
