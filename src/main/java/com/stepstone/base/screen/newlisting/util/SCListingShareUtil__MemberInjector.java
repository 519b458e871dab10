/*
 * Assigns the four injected SCListingShareUtil fields from the given scope. The factory calls it
 * right after construction, and until then every util method that reads a field throws an
 * uninitialized-property error.
 */
package com.stepstone.base.screen.newlisting.util;

import app.repository.ConfigRepository;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCShareIntentProvider;
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingShareUtil__MemberInjector implements MemberInjector<SCListingShareUtil> {
  @Override
  public void inject(SCListingShareUtil sCListingShareUtil, Scope scope) {
    sCListingShareUtil.shareIntentProvider = scope.getInstance(SCShareIntentProvider.class);
    sCListingShareUtil.intentUtil = scope.getInstance(SCIntentUtil.class);
    sCListingShareUtil.configRepository = scope.getInstance(ConfigRepository.class);
    sCListingShareUtil.deferredDeepLinkUtil = scope.getInstance(SCDeferredDeepLinkUtil.class);
  }
}
