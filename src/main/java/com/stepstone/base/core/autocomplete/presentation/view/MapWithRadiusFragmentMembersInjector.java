/*
 * Static setter that writes an AutoCompleteNavigator straight into a MapWithRadiusFragment's
 * navigator field, with no checks.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator;

public final class MapWithRadiusFragmentMembersInjector {

  public static void setNavigator(MapWithRadiusFragment instance, AutoCompleteNavigator navigator) {
    instance.navigator = navigator;
  }
}
