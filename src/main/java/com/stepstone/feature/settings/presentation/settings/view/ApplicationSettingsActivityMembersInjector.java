/*
 * Static setters that store injected dependencies straight into an ApplicationSettingsActivity's
 * fields, so those fields must be visible to this package. Each call overwrites one field with the
 * value given and does no null check.
 */
package com.stepstone.feature.settings.presentation.settings.view;

import com.stepstone.feature.settings.presentation.settings.view.adapter.SCSettingsAdapter;

import app.search2.SearchView;

public final class ApplicationSettingsActivityMembersInjector {
  public static void setAdapter(final ApplicationSettingsActivity instance,
      final SCSettingsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setPresenter(final ApplicationSettingsActivity instance,
      final SearchView presenter) {
    instance.presenter = presenter;
  }
}
