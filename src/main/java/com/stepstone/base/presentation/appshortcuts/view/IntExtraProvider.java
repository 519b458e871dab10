/*
 * Supplies the value of one Integer extra from an activity's launch intent, for use as a lazy
 * initializer.
 */
package com.stepstone.base.presentation.appshortcuts.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntExtraProvider extends Lambda implements Function0 {
  final Activity activity;
  final String key;
  final Object defaultValue;

  public IntExtraProvider(Activity activity, String key, Object defaultValue) {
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

    // A missing intent, missing extras or an extra of another type, such as a Long, all give the
    // default, which may be null.
    return extra instanceof Integer ? extra : this.defaultValue;
  }
}
