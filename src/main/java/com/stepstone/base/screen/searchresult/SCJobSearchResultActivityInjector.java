/*
 * Declares the injection entry point the generated component implements for
 * SCJobSearchResultActivity.
 */
package com.stepstone.base.screen.searchresult;

public interface SCJobSearchResultActivityInjector {
  void injectSCJobSearchResultActivity(SCJobSearchResultActivity activity);
}
