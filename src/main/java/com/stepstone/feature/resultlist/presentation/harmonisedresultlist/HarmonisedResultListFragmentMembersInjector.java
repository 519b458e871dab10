/*
 * Fills HarmonisedResultListFragment's two injected fields, the dialog factory and the navigator,
 * through static setters that assign each field directly, so the fragment's fields must be
 * reachable from this package.
 */
package com.stepstone.feature.resultlist.presentation.harmonisedresultlist;

import com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator;
import intentfactory.AlertLimitDialogFactory;

/**
 * Members injector of HarmonisedResultListFragment: one static setter per @Inject field, called by the component.
 */
public final class HarmonisedResultListFragmentMembersInjector {

  /**
   * Never instantiated; only the static setters are used.
   */
  private HarmonisedResultListFragmentMembersInjector() {
  }

  public static void injectAlertLimitDialogFactory(HarmonisedResultListFragment instance, AlertLimitDialogFactory alertLimitDialogFactory) {
    instance.alertLimitDialogFactory = alertLimitDialogFactory;
  }

  public static void injectNavigator(HarmonisedResultListFragment instance, JobSearchResultNavigator navigator) {
    instance.navigator = navigator;
  }
}
