/*
 * Handles an incoming broadcast by first running the base receiver's handling. It then forwards
 * the same intent to the SiteCatalyst reporter and to Adjust's referrer receiver, each only when
 * the config repository reports that tracker as enabled.
 */
package com.stepstone.base.util.analytics.receiver;

import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.stepstone.base.common.receiver.SCBroadcastReceiver;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import app.repository.ConfigRepository;

import javax.inject.Inject;

public class SCInstallBroadcastReceiver extends SCBroadcastReceiver {

    /**
     * Both fields are filled by the member injector, and onReceive dereferences them, so injection
     * has to happen before any broadcast is handled.
     */
    @Inject
    SCSitecatalystReporter sitecatalystReporter;
    @Inject
    ConfigRepository configRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The two checks are independent, so both trackers, one of them or neither may see the
        // intent.
        if (configRepository.isSitecatalystEnabled()) {
            sitecatalystReporter.handleIntent(intent);
        }
        if (configRepository.isAdjustEnabled()) {
            // A new Adjust receiver is made for each broadcast and called directly, so it handles
            // just this intent.
            AdjustReferrerReceiver adjustReceiver = new AdjustReferrerReceiver();
            adjustReceiver.onReceive(context, intent);
        }
    }
}
