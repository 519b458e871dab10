/*
 * Subscriber for the applied-jobs sync. It moves the language settings fragment to
 * SCSyncFavouritesState whether the sync completes or fails, so a failed sync never blocks the
 * favourites step or the dismissal.
 */
package com.stepstone.base.screen.settings.fragment.language.state;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.screen.settings.fragment.language.SCLanguageSettingsFragment;
import com.stepstone.base.util.rx.NoOpSubscriber;

public final class SyncAppliedJobsCallback extends NoOpSubscriber {

    final SCLanguageSettingsFragment fragment;

    SyncAppliedJobsCallback(SCLanguageSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.executeCommand(new SCSyncFavouritesState());
    }

    @Override
    public void onError(Throwable e) {
        // Fails fast on a null error before advancing.
        Intrinsics.checkParameterIsNotNull(e, "e");

        fragment.executeCommand(new SCSyncFavouritesState());
    }
}
