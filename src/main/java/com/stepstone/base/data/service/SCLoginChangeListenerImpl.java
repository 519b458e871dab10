package com.stepstone.base.data.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import background.LoginStateSource;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import e6.a_2;

import f10.b_2;
import f10.c_2;

import g00.o_2;

import javax.inject.Inject;

public class SCLoginChangeListenerImpl implements LoginStateSource {
    /**
     * A single stream per instance, shared by every observeLogin caller.
     */
    private final c_2<LoginEvent> events = b_2.j0();

    private final a_2 broadcastManager;
    private final IntentFilter intentFilter;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null action, or any action besides the two below, emits nothing.
            if (action != null) {
                if (action.equals("com.stepstone.base.USER_LOGGED_OUT_EVENT")) {
                    // Logged out maps to false and logged in maps to true.
                    events.d(new LoginEvent(false));
                } else if (action.equals("com.stepstone.base.USER_LOGGED_IN_EVENT")) {
                    events.d(new LoginEvent(true));
                }
            }
        }
    };

    @Inject
    public SCLoginChangeListenerImpl(Application context, SCAndroidObjectsFactory factory) {
        broadcastManager = factory.o(context);
        intentFilter = factory.l();
        // The filter must list both actions, or the receiver never sees the missing one.
        intentFilter.addAction("com.stepstone.base.USER_LOGGED_IN_EVENT");
        intentFilter.addAction("com.stepstone.base.USER_LOGGED_OUT_EVENT");
    }

    private void register() {
        broadcastManager.c(receiver, intentFilter);
    }

    @Override
    public void resetLogin() {
        // Only unregisters the receiver. No event is emitted and the stream stays open.
        broadcastManager.e(receiver);
    }

    @Override
    public o_2<LoginEvent> observeLogin() {
        // The receiver is registered on each call, and resetLogin unregisters it.
        register();
        return events;
    }
}
