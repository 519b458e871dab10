/*
 * Fills the share util's four public fields by looking each type up in the given scope. The
 * factory calls it right after construction.
 */
package com.stepstone.base.screen.newlisting.util.obsolete;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector for {@link com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil}.
 */
public final class SCListingShareObsoleteUtil__MemberInjector implements MemberInjector<com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil> {

  @Override public void inject(com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil target, Scope scope) {
    // Each lookup is independent, so the order of these four assignments does not matter.
    target.shareIntentProvider = scope.getInstance(com.stepstone.base.util.SCShareIntentProvider.class);
    target.intentUtil = scope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    target.configRepository = scope.getInstance(app.repository.ConfigRepository.class);
    target.deferredDeepLinkUtil = scope.getInstance(com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil.class);
  }
}
