/*
 * Supplies a required String extra from an activity's launch intent, for use as a lazy
 * initializer.
 */
package com.stepstone.base.presentation.appshortcuts.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringExtraProvider extends Lambda implements Function0 {
  final Activity activity;
  final String key;
  final Object defaultValue;

  public StringExtraProvider(Activity activity, String key, Object defaultValue) {
    super(0);
    this.activity = activity;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object invoke() {
    Intent intent = this.activity.getIntent();
    Object extra = null;
    if (intent != null) {
      Bundle it = intent.getExtras();
      if (it != null) {
        extra = it.get(this.key);
      }
    }

    Object value = extra instanceof String ? extra : this.defaultValue;
    // A missing intent or extra, or a value of another type, falls back to the default; if that
    // default is null, the call fails with IllegalArgumentException whose message is the key, for
    // example "appEntranceSource".
    if (value == null) {
      String missingKey = this.key;
      throw new IllegalArgumentException(missingKey.toString());
    } else {
      return value;
    }
  }
}
