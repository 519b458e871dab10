/*
 * Exposes one injectable singleton method that passes a GoogleApiClient to a static call and
 * returns that call's PendingResult of Status unchanged.
 */
package com.stepstone.base.util.googleplay;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import javax.inject.Singleton;

@Singleton
public class SCCredentialsApiWrapper {

    public PendingResult<Status> clearCredentials(GoogleApiClient googleApiClient) {
        return g.d.a.a.b.a.a.g_4.a(googleApiClient);
    }
}
