/*
 * Singleton provider of a fixed list of two sort orders: relevance descending, then date
 * descending.
 */
package com.stepstone.base.common.sorting;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import obvania.SortingOption;
import obvania.SortingOptionsProvider;

@Singleton
public class SCSortingOptionsProviderImpl implements SortingOptionsProvider {

  /**
   * Arrays.asList gives a fixed-size list, and the same instance goes to every caller; add or
   * remove on it throws UnsupportedOperationException.
   */
  private static final List<SortingOption> sortingOptions = Arrays.asList(
      SortingOption.RELEVANCE_DESCENDING,
      SortingOption.DATE_DESCENDING
  );

  @Inject
  public SCSortingOptionsProviderImpl() {
  }

  @Override
  public List<SortingOption> getSortingOptions() {
    return sortingOptions;
  }
}
