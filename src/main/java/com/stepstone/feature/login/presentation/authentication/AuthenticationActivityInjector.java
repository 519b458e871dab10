/*
 * Declares the method a component implements to fill in an AuthenticationActivity's members.
 */
package com.stepstone.feature.login.presentation.authentication;

public interface AuthenticationActivityInjector {
  void inject(AuthenticationActivity activity);
}
