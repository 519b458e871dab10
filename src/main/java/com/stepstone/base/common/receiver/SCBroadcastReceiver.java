/*
 * Abstract broadcast receiver base with an empty onReceive, so broadcasts are ignored unless a
 * subclass overrides it.
 */
package com.stepstone.base.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SCBroadcastReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {}
}
