package com.stepstone.base.common.activity;

/**
 * Hilt_SCActivity casts L() to this. inject runs once per activity.
 */
public interface SCActivityInjector {
  void inject(SCActivity activity);
}
