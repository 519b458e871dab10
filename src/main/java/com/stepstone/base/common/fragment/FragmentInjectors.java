/*
 * Static setters that write a fragment utility and a tracker manager into an SCFragment's
 * package-visible fields. Each call overwrites the field, so the last call wins.
 */
package com.stepstone.base.common.fragment;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fragment.SCFragmentUtil;

public final class FragmentInjectors {
    public FragmentInjectors() {
    }

    public static void injectFragmentUtil(SCFragment instance, SCFragmentUtil fragmentUtil) {
        instance.fragmentUtil = fragmentUtil;
    }

    public static void injectTrackerManager(SCFragment instance, SCTrackerManager trackerManager) {
        instance.trackerManager = trackerManager;
    }
}
