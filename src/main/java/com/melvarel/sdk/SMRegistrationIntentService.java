/*
 * Obtains a push registration token in the background and saves it. onHandleIntent picks the newer
 * InstanceID path or the older GoogleCloudMessaging path from the Play services version resource,
 * and passes any non-empty token to TokenStore. The package-private factory methods supply the
 * clients and the store, and tokenStore builds a new TokenStore on every call.
 */
package com.melvarel.sdk;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

public class SMRegistrationIntentService extends IntentService {

    public SMRegistrationIntentService() {
        super("SMRegistrationIntentService");
    }

    GoogleCloudMessaging gcmManager() {
        return GoogleCloudMessaging.getInstance(this);
    }
    InstanceID instanceIdClient() {
        return InstanceID.getInstance(this);
    }
    TokenStore tokenStore() {
        return new TokenStore(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The token starts empty, so a failure in either branch leaves it empty and nothing is
        // stored.
        String token = "";
        // The check compares the integer resource google_play_services_version. Values at or above
        // the threshold use InstanceID.getToken, and lower values use
        // GoogleCloudMessaging.register.
        if (getResources().getInteger(R.integer.google_play_services_version) >= 7500000) {
            try {
                Logger.logDebug("SM_SDK", getString(R.string.sm_gcm_registering));
                token = instanceIdClient().getToken(Config.senderId,"GCM", null);
                Logger.logError("SM_SDK", getString(R.string.sm_gcm_token, token));
            } catch (Exception e) {
                Logger.logError("SM_SDK", getString(R.string.sm_error_registration), e);
            }
        } else {
            try {
                Logger.logDebug("SM_SDK", getString(R.string.sm_gcm_registering));
                token = gcmManager().register(Config.senderId);
                Logger.logError("SM_SDK", getString(R.string.sm_gcm_token, token));
            } catch (Exception e) {
                Logger.logError("SM_SDK", getString(R.string.sm_error_registration), e);
            }
        }
        // Only a non-empty token reaches TokenStore.
        if (!token.equals("")) {
            tokenStore().storeToken(token);
        }
    }

}
