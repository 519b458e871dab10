/*
 * Injects this broadcast receiver's dependencies the first time it receives a broadcast, using the
 * component found from the receiving context. Double-checked locking on a volatile flag keeps
 * injection to once per instance, even across threads.
 */
package com.stepstone.installed.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import receivers.TestNewOffersPushNotificationReceiverInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TestNewOffersPushNotificationReceiver extends BroadcastReceiver {

  private volatile boolean injected = false;
  private final Object lock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((TestNewOffersPushNotificationReceiverInjector) BroadcastReceiverComponentManager
              .generatedComponent(context))
              .injectReceiver(UnsafeCasts.<TestNewOffersPushNotificationReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so if it throws, the next broadcast
          // tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Here onReceive only injects and does not use the intent.
    inject(context);
  }
}
