/*
 * Toothpick MemberInjector that sets the view's localeUtil field to the result of the scope's c
 * call keyed by SCLocaleUtil.
 */
package com.stepstone.base.screen.settings.fragment.country.component;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCountryDialogCustomView$$MemberInjector implements MemberInjector<SCCountryDialogCustomView> {
    @Override
    public void inject(SCCountryDialogCustomView t, Scope scope) {
        t.localeUtil = scope.c(SCLocaleUtil.class);
    }
}
