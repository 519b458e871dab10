/*
 * Bridges in-process broadcasts about favourite changes into an RxJava stream for one activity.
 * The constructor builds a single PublishSubject and a BroadcastReceiver that pushes an Event into
 * it. observeChanges registers that receiver with the filter from SCFavouriteChangeEventUtil and
 * hands back the subject, and stopListening unregisters it. Because the subject only relays live
 * values, subscribers see only broadcasts that arrive after they subscribe and while the receiver
 * is registered.
 */
package com.stepstone.base.data.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.service.SCFavouriteChangeListener;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCFavouriteChangeListenerImpl implements SCFavouriteChangeListener {

    /**
     * Shared by every caller of observeChanges, so all subscribers receive the same events; it is
     * never completed or errored here.
     */
    private final PublishSubject<SCFavouriteChangeListener.Event> changeSubject;

    private final SCActivity activity;

    private final LocalBroadcastManager localBroadcastManager;

    private final SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    /**
     * Created once and reused, so unregisterReceiver always targets the same object that
     * registerReceiver added.
     */
    private BroadcastReceiver receiver;

    @Inject public SCFavouriteChangeListenerImpl(SCActivity activity, SCFavouriteChangeEventUtil favouriteChangeEventUtil) {
        this.activity = activity;
        this.favouriteChangeEventUtil = favouriteChangeEventUtil;

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance((Context) activity);
        this.localBroadcastManager = manager;

        PublishSubject<SCFavouriteChangeListener.Event> subject = PublishSubject.create();
        this.changeSubject = subject;

        // Emits an event only when the broadcast carries both listing ids
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                String listingServerId = null;
                String listingId = extras != null ? extras.getString("listingId") : null;
                Bundle serverIdExtras = intent.getExtras();
                if (serverIdExtras != null) {
                    listingServerId = serverIdExtras.getString("listingServerId");
                }
                if (listingId != null && listingServerId != null) {
                    changeSubject.onNext(new SCFavouriteChangeListener.Event(listingId, listingServerId));
                }
            }
        };
    }

    @Override
    public Observable<SCFavouriteChangeListener.Event> observeChanges() {
        // Removing the receiver first keeps a single registration when observeChanges is called
        // repeatedly; registering it twice would deliver each broadcast twice and push duplicate
        // events.
        localBroadcastManager.unregisterReceiver(receiver);
        localBroadcastManager.registerReceiver(receiver, favouriteChangeEventUtil.getFavouriteChangeFilter());
        return changeSubject;
    }

    @Override
    public void stopListening() {
        // Existing subscriptions stay open; they simply stop receiving events until observeChanges
        // registers the receiver again.
        localBroadcastManager.unregisterReceiver(receiver);
    }
}
