/*
 * Declares the single method that injects a ForgottenPasswordActivity's members.
 */
package com.stepstone.feature.settings.forgottenpassword;

public interface ForgottenPasswordActivityInjector {
  void injectForgottenPasswordActivity(ForgottenPasswordActivity activity);
}
