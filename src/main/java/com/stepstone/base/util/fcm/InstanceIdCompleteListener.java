/*
 * Adapts a Firebase instance-ID task to a Kotlin callback. On success the listener receives the
 * token string, and on failure it receives null, so the callback still runs when fetching fails.
 */
package com.stepstone.base.util.fcm;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.functions.Function1;

final class InstanceIdCompleteListener<TResult> implements OnCompleteListener<InstanceIdResult> {

  @Override
  public final void onComplete(Task<InstanceIdResult> onCompleteListener) {
    if (onCompleteListener.isSuccessful()) {
      listener.invoke(onCompleteListener.getResult().getToken());
    } else {
      listener.invoke(null);
    }
  }

  final Function1 listener;
  InstanceIdCompleteListener(Function1 listener) {
    this.listener = listener;
  }
}
