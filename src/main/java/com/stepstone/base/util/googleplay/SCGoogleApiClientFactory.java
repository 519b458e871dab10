/*
 * Builds Google Play services clients for the Credentials API. A GoogleApiClient is built either
 * tied to a FragmentActivity or from an application context. A CredentialsClient is built either
 * from an activity with options or from an application. Connection callbacks are optional in both
 * GoogleApiClient builders and are registered only when not null.
 */
package com.stepstone.base.util.googleplay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Singleton;

@Singleton
public final class SCGoogleApiClientFactory {

    public final GoogleApiClient createClient(FragmentActivity fragmentActivity, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // enableAutoManage binds the client's lifecycle to the activity and sends connection
        // failures to connectionFailedListener.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(fragmentActivity)
                .enableAutoManage(fragmentActivity, connectionFailedListener)
                .addApi(Auth.CREDENTIALS_API);
        if (connectionCallbacks != null) {
            builder.addConnectionCallbacks(connectionCallbacks);
        }

        GoogleApiClient apiClient = builder.build();
        return apiClient;
    }

    public final GoogleApiClient createClient(Context applicationContext, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        // Without enableAutoManage, connecting and disconnecting this client is left to the
        // caller.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(applicationContext)
                .addApi(Auth.CREDENTIALS_API);
        if (connectionCallbacks != null) {
            builder.addConnectionCallbacks(connectionCallbacks);
        }

        GoogleApiClient apiClient = builder.build();
        return apiClient;
    }
    public final CredentialsClient createCredentialsClient(Activity activity, CredentialsOptions options) {
        CredentialsClient client = Credentials.getClient(activity, options);
        return client;
    }

    // Falls back to the default credentials options when bit 2 of the mask is set.
    public static CredentialsClient createCredentialsClient$default(SCGoogleApiClientFactory factory, Activity activity, CredentialsOptions options, int mask, Object marker) {
        // Only the bit with value 2, which stands for the options argument, is tested: mask 2
        // replaces options with CredentialsOptions.DEFAULT, and mask 0 passes options through
        // unchanged.
        if ((mask & 2) != 0) {
            CredentialsOptions defaultOptions = CredentialsOptions.DEFAULT;
            options = defaultOptions;
        }
        return factory.createCredentialsClient(activity, options);
    }

    public final CredentialsClient createCredentialsClient(Application application) {
        CredentialsClient client = Credentials.getClient(application);
        return client;
    }

}
