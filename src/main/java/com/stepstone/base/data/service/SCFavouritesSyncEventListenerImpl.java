package com.stepstone.base.data.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import background.SessionRefresher;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import e6.a_2;

import f10.b_2;
import f10.c_2;

import g00.o_2;

import javax.inject.Inject;

public class SCFavouritesSyncEventListenerImpl implements SessionRefresher {
    /**
     * A single stream is created per instance and returned from every observe call.
     */
    private final c_2<SessionRefresher.Marker> events = b_2.j0();

    private final a_2 broadcastManager;
    private final IntentFilter intentFilter;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast emits a fresh Marker, and the intent contents are ignored.
            events.d(new Marker());
        }
    };

    @Inject
    public SCFavouritesSyncEventListenerImpl(Application context, SCAndroidObjectsFactory factory) {
        broadcastManager = factory.o(context);
        intentFilter = factory.m("com.stepstone.base.FAVOURITES_SYNCED_EVENT");
    }

    private void register() {
        broadcastManager.c(receiver, intentFilter);
    }

    @Override
    public void stopListening() {
        // Only unregisters the receiver. The events stream is not completed.
        broadcastManager.e(receiver);
    }

    @Override
    public o_2<SessionRefresher.Marker> observeFavouritesSynced() {
        // The receiver is registered on each call, and stopListening unregisters it.
        register();
        return events;
    }
}
