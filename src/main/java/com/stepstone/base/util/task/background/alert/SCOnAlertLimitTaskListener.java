/*
 * AlertLimitListener that turns the result of the alert-limit check into UI actions for an
 * activity and an alert creator fragment. When the limit is reached it shows a limit dialog with
 * itself as the dialog listener, and dismissing that dialog starts the home screen. Otherwise it
 * builds an alert intent from the fragment's current query, location and filters and starts it for
 * a result. Errors are only logged.
 */
package com.stepstone.base.util.task.background.alert;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.stepstone.base.util.AlertCreatorFragment;

import f30.Logger;

import background.FeatureResolver;

import javax.inject.Inject;

import tg.AlertIntentFactory;
import tg.LimitDialogFactory;
import tg.NavigationRouter;

import vh.Preconditions;

import wi.ResultListener;

import wl.EventBus;

public class SCOnAlertLimitTaskListener implements AlertLimitListener, LimitDialogFactory.Listener {

    @Inject
    protected FeatureResolver featureResolver;
    @Inject
    protected AlertIntentFactory alertIntentFactory;
    @Inject
    protected NavigationRouter homeIntentFactory;

    private Activity activity;
    private AlertCreatorFragment alertCreator;
    private ResultListener resultListener;

    public SCOnAlertLimitTaskListener(Activity activity, AlertCreatorFragment alertCreator, ResultListener resultListener) {
        this.activity = activity;
        // Injection runs in the constructor, so the injected factories are set before any callback
        // uses them.
        EventBus.inject(this);
        // A null alert creator fails here at construction rather than later in openAlertCreator.
        this.alertCreator = Preconditions.checkNotNull(alertCreator, "Alert creator must be set!");
        this.resultListener = resultListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.startActivity(homeIntentFactory.createHomeIntent(activity));
    }

    @Override
    public void showLimitDialog() {
        EventBus.getInstance(LimitDialogFactory.class)
                .create(activity, this)
                .show();
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
    }

    @Override
    public void openAlertCreator() {
        Intent intent = alertIntentFactory.createAlertIntent(alertCreator.getSearchQuery(),
                alertCreator.getSearchLocation(),
                alertCreator.getSearchFilters());
        // request code for the alert creation result
        alertCreator.startActivityForResult(intent, 4);
    }
}
