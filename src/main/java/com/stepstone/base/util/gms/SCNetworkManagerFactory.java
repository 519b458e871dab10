/*
 * A singleton that returns a new GmsNetworkManager for the given Context on every
 * createNetworkManager call.
 */
package com.stepstone.base.util.gms;

import android.content.Context;

import javax.inject.Singleton;

@Singleton
public final class SCNetworkManagerFactory {

    public final GmsNetworkManager createNetworkManager(Context context) {
        return new GmsNetworkManager(context);
    }
}
