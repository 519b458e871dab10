package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the String extra stored under $key in the activity's intent.
 */
public final class AppEntrySourceProvider extends Lambda<Object> implements Function0<Object> {
  final Activity $this_extra;
  final String $key;
  final Object $default;

  public AppEntrySourceProvider(Activity activity, String str, Object obj) {
    super(0);
    this.$this_extra = activity;
    this.$key = str;
    this.$default = obj;
  }

  @Override
  public final Object invoke() {
    Intent intent = this.$this_extra.getIntent();
    Bundle extras;
    if (intent != null && (extras = intent.getExtras()) != null) {
      Object obj = extras.get(this.$key);
      // A missing intent, missing extras or a non-String value all yield $default. Nothing is
      // thrown.
      if (!(obj instanceof String)) {
        obj = this.$default;
      }
      return obj;
    }
    return this.$default;
  }
}
