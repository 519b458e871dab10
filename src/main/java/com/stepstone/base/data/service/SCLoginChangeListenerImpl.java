/*
 * Converts the login and logout local broadcasts into LoginEvent values. observeLogin registers
 * the receiver and returns a BehaviorSubject, and resetLogin unregisters it. New subscribers first
 * receive the latest event, if any.
 */
package com.stepstone.base.data.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import background.LoginStateSource;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SCLoginChangeListenerImpl implements LoginStateSource {
    /**
     * BehaviorSubject replays the last emitted LoginEvent to each new subscriber; before any
     * broadcast it replays nothing.
     */
    private final Subject<LoginEvent> events = BehaviorSubject.create();

    private final LocalBroadcastManager broadcastManager;
    private final IntentFilter intentFilter;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null action or an unmatched action emits nothing.
            if (action != null) {
                if (action.equals("com.stepstone.base.USER_LOGGED_OUT_EVENT")) {
                    // Logout maps to LoginEvent(false) and login to LoginEvent(true).
                    events.onNext(new LoginEvent(false));
                } else if (action.equals("com.stepstone.base.USER_LOGGED_IN_EVENT")) {
                    events.onNext(new LoginEvent(true));
                }
            }
        }
    };

    @Inject
    public SCLoginChangeListenerImpl(Application context, SCAndroidObjectsFactory factory) {
        broadcastManager = factory.getLocalBroadcastManager(context);
        // The filter starts empty, and both actions are added so that one receiver handles login
        // and logout.
        intentFilter = factory.createIntentFilter();
        intentFilter.addAction("com.stepstone.base.USER_LOGGED_IN_EVENT");
        intentFilter.addAction("com.stepstone.base.USER_LOGGED_OUT_EVENT");
    }

    private void register() {
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void resetLogin() {
        // The subject is not completed, so the last event is still replayed to later subscribers.
        broadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public Observable<LoginEvent> observeLogin() {
        register();
        return events;
    }
}
