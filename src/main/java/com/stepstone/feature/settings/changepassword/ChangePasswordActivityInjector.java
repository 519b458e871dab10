/*
 * Declares the single method that injects a ChangePasswordActivity's members.
 */
package com.stepstone.feature.settings.changepassword;

public interface ChangePasswordActivityInjector {
  void injectChangePasswordActivity(ChangePasswordActivity activity);
}
