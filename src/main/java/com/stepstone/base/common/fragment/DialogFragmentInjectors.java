/*
 * Static setter that assigns a tracker manager to a dialog fragment's field, used when injecting
 * dependencies.
 */
package com.stepstone.base.common.fragment;

import com.stepstone.base.util.analytics.SCTrackerManager;

public final class DialogFragmentInjectors {
    public DialogFragmentInjectors() {
    }

    public static void injectTrackerManager(SCDialogFragment instance, SCTrackerManager trackerManager) {
        instance.trackerManager = trackerManager;
    }
}
