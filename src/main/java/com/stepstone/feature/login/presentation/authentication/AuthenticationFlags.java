/*
 * Marks the authentication feature as on: isEnabled always returns true.
 */
package com.stepstone.feature.login.presentation.authentication;

public final class AuthenticationFlags {

  public static boolean isEnabled() {
    return true;
  }
}
