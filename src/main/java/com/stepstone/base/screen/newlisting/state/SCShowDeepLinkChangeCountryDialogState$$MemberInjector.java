/*
 * Fills the three injected fields of SCShowDeepLinkChangeCountryDialogState, deepLinkingUtil,
 * localeUtil and showChangeCountryDialogFactory, with the instances of those types found in the
 * given Toothpick scope. Each lookup result is cast to the field's type before it is assigned.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShowDeepLinkChangeCountryDialogState$$MemberInjector implements MemberInjector<SCShowDeepLinkChangeCountryDialogState> {
  @Override public void inject(SCShowDeepLinkChangeCountryDialogState target, Scope scope) {
    target.deepLinkingUtil = (com.stepstone.base.domain.deeplink.DeepLinkingUtil) scope.c(com.stepstone.base.domain.deeplink.DeepLinkingUtil.class);
    target.localeUtil = (com.stepstone.base.util.SCLocaleUtil) scope.c(com.stepstone.base.util.SCLocaleUtil.class);
    target.showChangeCountryDialogFactory = (com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory) scope.c(com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory.class);
  }
}
