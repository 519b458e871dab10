/*
 * Fetches the Firebase instance ID asynchronously and passes its token to the given callback
 * through InstanceIdCompleteListener, or passes null when the fetch fails.
 */
package com.stepstone.base.util.fcm;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Singleton
public final class SCFirebaseIdApiWrapper {

  public final void fetchToken(Function1<? super String, Unit> successListener) {
    FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
    instanceId.getInstanceId().addOnCompleteListener(new InstanceIdCompleteListener(successListener));
  }

}
