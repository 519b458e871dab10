/*
 * Sets a country dialog view's localeUtil from the given Toothpick scope; setup reads this field
 * right after injection to list the countries.
 */
package com.stepstone.base.presentation.settings.view.component;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCountryDialogCustomView__MemberInjector implements MemberInjector<SCCountryDialogCustomView> {
    @Override
    public void inject(SCCountryDialogCustomView view, Scope scope) {
        view.localeUtil = scope.getInstance(SCLocaleUtil.class);
    }
}
