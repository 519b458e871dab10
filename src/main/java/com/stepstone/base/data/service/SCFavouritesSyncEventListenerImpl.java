/*
 * Turns the favourites-synced local broadcast into an RxJava stream. observeSession registers the
 * receiver and returns a PublishSubject that emits a Marker for each broadcast received;
 * refreshSession unregisters it, which stops emissions.
 */
package com.stepstone.base.data.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import background.SessionRefresher;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public class SCFavouritesSyncEventListenerImpl implements SessionRefresher {
    /**
     * PublishSubject does not replay, so subscribers see only markers sent after they subscribe.
     */
    private final Subject<SessionRefresher.Marker> events = PublishSubject.create();

    private final LocalBroadcastManager broadcastManager;
    private final IntentFilter intentFilter;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            events.onNext(new Marker());
        }
    };

    @Inject
    public SCFavouritesSyncEventListenerImpl(Application context, SCAndroidObjectsFactory factory) {
        broadcastManager = factory.getLocalBroadcastManager(context);
        intentFilter = factory.createIntentFilter("com.stepstone.base.FAVOURITES_SYNCED_EVENT");
    }

    private void register() {
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void refreshSession() {
        // The subject is not completed, so existing subscribers stay attached but receive nothing
        // until observeSession registers again.
        broadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public Observable<SessionRefresher.Marker> observeSession() {
        register();
        return events;
    }
}
