/*
 * Receives the Facebook Graph "me" response and forwards either the email or a clear signal to a
 * FacebookEmailListener.
 */
package com.stepstone.feature.login.presentation.collectivelogin.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

final class EmailCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookEmailListener emailListener;

    @Override
    public final void onCompleted(JSONObject jSONObject, GraphResponse graphResponse) {
        // A Graph error clears the email instead of reporting one. Without an error, a null JSON
        // object or an absent email field yields an empty string, since optString returns "" for
        // keys that are not there.
        if ((graphResponse != null ? graphResponse.getError() : null) != null) {
            this.emailListener.onEmailCleared();
            return;
        }
        FacebookEmailListener facebookEmailListener = this.emailListener;
        String optString = jSONObject != null ? jSONObject.optString("email") : null;
        if (optString == null) {
            optString = "";
        }
        facebookEmailListener.onEmailChanged(optString);
    }

    EmailCallback(FacebookEmailListener facebookEmailListener) {
        this.emailListener = facebookEmailListener;
    }
}
