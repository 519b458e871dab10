package com.stepstone.base.common.activity;

/**
 * Hilt_SCActivity casts generatedComponent() to this. inject runs once per activity.
 */
public interface SCActivityInjector {
  void inject(SCActivity activity);
}
