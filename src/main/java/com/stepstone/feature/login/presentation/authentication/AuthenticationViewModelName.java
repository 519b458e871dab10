/*
 * Exposes the same AuthenticationViewModel class name string in a public static field.
 */
package com.stepstone.feature.login.presentation.authentication;

public final class AuthenticationViewModelName {
  public static String viewModelClassName =
      "com.stepstone.feature.login.presentation.authentication.AuthenticationViewModel";
}
