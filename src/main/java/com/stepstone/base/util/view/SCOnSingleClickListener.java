/*
 * Click listener that drops repeated taps. onClick passes a click on to the subclass's
 * onSingleClick only when the time utility reports the last accepted click as old enough, and it
 * records the accepted time first. Both helpers are set by field injection, which the constructor
 * triggers.
 */
package com.stepstone.base.util.view;

import android.view.View;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public abstract class SCOnSingleClickListener implements View.OnClickListener {
    @Inject public SCDateProvider dateProvider;
    @Inject public SCTimeUtil timeUtil;
    /**
     * Time of the last accepted click in milliseconds; it starts at 0, so the first click is
     * compared against 0.
     */
    private long lastClickTime;

    public abstract void onSingleClick(View view);

    public SCOnSingleClickListener() {
        DependencyInjector.inject(this);
    }

    // Allows a click only once at least a second has passed since the last accepted one
    private final boolean isClickAllowed() {
        SCTimeUtil timeUtil = this.timeUtil;
        if (timeUtil != null) {
            return timeUtil.isOlderThan(this.lastClickTime, 1000L);
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeUtil");
        throw null;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        if (isClickAllowed()) {
            SCDateProvider dateProvider = this.dateProvider;
            if (dateProvider != null) {
                // The time is stored before onSingleClick runs, so any tap that arrives while the
                // callback works is measured from this click.
                this.lastClickTime = dateProvider.currentTimeMillis();
                onSingleClick(view);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dateProvider");
            throw null;
        }
    }
}
