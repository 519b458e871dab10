/*
 * Tab layout that builds three tabs in fixed order: saved, applied and viewed jobs. Only the
 * applied tab gets a custom view. That view is created lazily, styled to match plain tabs, and
 * carries a badge that callers toggle through setPendingJobsBadgeVisibility.
 */
package com.stepstone.base.presentation.myjobs.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.stepstone.base.ResourceIds2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@SuppressLint({"PrivateResource"})
public final class SCMyJobsTabLayout extends TabLayout {

    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.a(SCMyJobsTabLayout.class), "appliedJobsTabView", "getAppliedJobsTabView()Lcom/stepstone/base/presentation/myjobs/view/component/SCAppliedJobsTabView;"))};

    private final Lazy appliedJobsTabViewDelegate;

    /**
     * Lazily builds the applied jobs tab view styled like a regular tab.
     */
    static final class AppliedJobsTabViewFactory extends Lambda<SCAppliedJobsTabView> implements Function0<SCAppliedJobsTabView> {

        final Context context;

        final SCMyJobsTabLayout tabLayout;

        AppliedJobsTabViewFactory(Context context, SCMyJobsTabLayout tabLayout) {
            super(0);
            this.context = context;
            this.tabLayout = tabLayout;
        }

        @Override
        public final SCAppliedJobsTabView invoke() {
            SCAppliedJobsTabView tabView = new SCAppliedJobsTabView(this.context);
            // Copies the design library's tab text appearance and this layout's tab text colors,
            // so the custom title looks like the other tabs.
            TextViewCompat.setTextAppearance(tabView.getTitleTextView(), ResourceIds2.TextAppearance_Design_Tab);
            tabView.getTitleTextView().setTextColor(this.tabLayout.getTabTextColors());
            return tabView;
        }
    }

    public SCMyJobsTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The lazy delegate must be assigned before the applied tab is added below, because
        // getAppliedJobsTabView reads it; the first read builds the view and later reads return
        // the same instance.
        this.appliedJobsTabViewDelegate = LazyKt.lazy(new AppliedJobsTabViewFactory(context, this));
        addTab(MyJobsTab.SAVED_JOBS.createTab(this));
        addTab(MyJobsTab.APPLIED_JOBS.createTab(this, getAppliedJobsTabView()));
        addTab(MyJobsTab.VIEWED_JOBS.createTab(this));
    }

    private final SCAppliedJobsTabView getAppliedJobsTabView() {
        Lazy lazy = this.appliedJobsTabViewDelegate;
        KProperty property = delegatedProperties[0];
        return (SCAppliedJobsTabView) lazy.getValue();
    }

    public final void setPendingJobsBadgeVisibility(boolean z) {
        // Uses INVISIBLE (4) rather than GONE when hidden, so the badge keeps its space and the
        // title does not shift.
        getAppliedJobsTabView().getBadgeImageView().setVisibility(z ? 0 : 4);
    }
}
