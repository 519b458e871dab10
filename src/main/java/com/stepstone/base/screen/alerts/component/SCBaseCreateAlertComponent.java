/*
 * A tappable RelativeLayout that starts alert creation. Construction inflates the subclass layout
 * into this view, injects dependencies and routes clicks to onClick. On a click, when login is
 * required the stored AlertCreator goes to the login helper; otherwise a limit-check task is
 * started, built from the context, that creator and the subclass's job agent source. Subclasses
 * supply only the layout and the source, and setAlertCreator should be called before the first
 * click so the creator is set.
 */
package com.stepstone.base.screen.alerts.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;
import com.stepstone.base.util.AlertCreator;
import com.stepstone.base.util.callbacks.ActivityAwareListener;
import com.stepstone.base.util.jobagent.JobAgentSource;
import com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask;
import com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener;
import com.stepstone.base.util.view.SCOnSingleClickListener;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public abstract class SCBaseCreateAlertComponent extends RelativeLayout implements View.OnClickListener, ActivityAwareListener {

    @Inject
    SCLoginForAlertsHelper loginForAlertsHelper;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    private AlertCreator alertCreator;

    public SCBaseCreateAlertComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this, true);
        // In layout editor previews the method stops here, so no injection and no click listener
        // are set up.
        if (isInEditMode()) return;
        // The cast requires the view to be built with an Activity context; any other context
        // throws ClassCastException.
        DependencyInjector.inject(this, (Activity) getContext());

        // Single-click guard forwards to the component's own click handling
        setOnClickListener(new SCOnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SCBaseCreateAlertComponent.this.onClick(v);
            }
        });
    }

    protected abstract @LayoutRes int getLayoutResId();

    protected abstract JobAgentSource getJobAgentSource();

    private void checkAlertLimit() {
        Context context = getContext();
        // A fresh task and listener are built on each click, reading alertCreator and
        // getJobAgentSource() at that moment.
        SCCheckAlertLimitTask createAlertAsyncTask = new SCCheckAlertLimitTask(new SCOnAlertLimitTaskListener(context, alertCreator, getJobAgentSource()));
        createAlertAsyncTask.execute();
    }

    @Override
    public void onClick(View v) {
        if (loginForAlertsHelper.isLoginRequired()) {
            loginForAlertsHelper.startLoginFromAlertCreator(alertCreator);
        } else {
            checkAlertLimit();
        }
    }

    public void setAlertCreator(AlertCreator alertCreator) {
        // The value passes through checkNotNull before it is stored.
        this.alertCreator = com.stepstone.base.core.common.Preconditions.checkNotNull(alertCreator);
    }
}
