/*
 * Fills the custom view's six dependency fields by asking the Toothpick scope for an instance of
 * each field's declared type. The fields are assigned directly, so they must be visible from this
 * package. The scope must be able to supply every one of these types. The view must be injected
 * before any of its code uses these fields.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.domain.model.SCStaticPagesConfigurationModel;
import com.stepstone.base.domain.repository.SCPreferencesRepository;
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
        target.preferencesRepository = scope.getInstance(SCPreferencesRepository.class);
        target.staticPagesConfigurationModel = scope.getInstance(SCStaticPagesConfigurationModel.class);
        target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    }
}
