/*
 * Butter Knife binding for SCActivity that binds no views and only holds the target so unbind can
 * release it.
 */
package com.stepstone.base.common.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class SCActivity_ViewBinding<T extends SCActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SCActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCActivity_ViewBinding(T target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one cleared the target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
