/*
 * Fills six service fields of the alert view from a Toothpick scope. Each field receives whatever
 * the scope resolves for its declared type, so the scope or one of its parents must be able to
 * provide all six types before inject runs. Calling inject again overwrites the fields with the
 * scope's current answers.
 */
package com.stepstone.base.presentation.createalert.view.component;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.model.StaticPagesConfigurationModel;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUserProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertCustomView__MemberInjector implements MemberInjector<SCCreateAlertCustomView> {
    @Override
    public void inject(SCCreateAlertCustomView target, Scope scope) {
        target.sessionUtil = scope.getInstance(SCSessionUtil.class);
        target.userProvider = scope.getInstance(SCUserProvider.class);
        target.localeUtil = scope.getInstance(SCLocaleUtil.class);
        target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
        target.staticPagesConfigurationModel = scope.getInstance(StaticPagesConfigurationModel.class);
        target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    }
}
