package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the String extra stored under key in the activity's intent.
 */
public final class AppEntrySourceProvider extends Lambda<Object> implements Function0<Object> {
  final Activity activity;
  final String key;
  final Object defaultValue;

  public AppEntrySourceProvider(Activity activity, String key, Object defaultValue) {
    super(0);
    this.activity = activity;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object invoke() {
    Intent intent = this.activity.getIntent();
    Bundle extras;
    if (intent != null && (extras = intent.getExtras()) != null) {
      Object value = extras.get(this.key);
      // A missing intent, missing extras or a non-String value all yield defaultValue. Nothing is
      // thrown.
      if (!(value instanceof String)) {
        value = this.defaultValue;
      }
      return value;
    }
    return this.defaultValue;
  }
}
