/*
 * Wraps a TapTargetView listener so clicks and long clicks reach subclasses only when
 * timeUtil.hasIntervalPassed reports that 1000L has elapsed since the last accepted event. Both
 * callbacks share lastClickTime, so a click quickly followed by a long click forwards only the
 * first.
 */
package com.stepstone.base.util.hints.wrapper;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public abstract class SCTapTargetViewSingleClickListener extends TapTargetView.Listener {

    @Inject
    SCTimeUtil timeUtil;

    @Inject
    SCDateProvider dateProvider;

    private long lastClickTime;

    public SCTapTargetViewSingleClickListener() {
        // Injection must happen here, before any callback calls isClickAllowed.
        DependencyInjector.inject(this);
    }

    public abstract void onSingleClick(TapTargetView tappedTarget);

    public abstract void onSingleLongClick(TapTargetView tappedTarget);

    private boolean isClickAllowed() {
        return timeUtil.hasIntervalPassed(lastClickTime, 1000L);
    }

    @Override
    public void a(TapTargetView tappedTarget) {
        if (isClickAllowed()) {
            // Updated only on an accepted event, so dropped taps do not extend the window.
            lastClickTime = dateProvider.getCurrentTime();
            onSingleClick(tappedTarget);
        }
    }

    @Override
    public void c(TapTargetView tappedTarget) {
        if (isClickAllowed()) {
            lastClickTime = dateProvider.getCurrentTime();
            onSingleLongClick(tappedTarget);
        }
    }
}
