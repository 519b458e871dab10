/*
 * Fills the dialog fragment's @Inject fields from a Toothpick scope, after delegating to the base
 * dialog fragment's injector for the members that class declares.
 */
package com.stepstone.base.presentation.createalert.view;

import com.stepstone.base.common.fragment.SCDialogFragment__MemberInjector;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.presentation.alert.CreateAlertPresenter;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertDialogFragment__MemberInjector implements MemberInjector<SCCreateAlertDialogFragment> {

    private MemberInjector superMemberInjector = new SCDialogFragment__MemberInjector();

    @Override
    public void inject(SCCreateAlertDialogFragment target, Scope scope) {
        // Superclass members are injected first, so the base class is set up before this class's
        // own fields. Each field is then resolved by its type in the given scope.
        this.superMemberInjector.inject(target, scope);
        target.presenter = scope.getInstance(CreateAlertPresenter.class);
        target.alertServiceConnectorFactory = scope.getInstance(SCAlertServiceConnectorFactory.class);
        target.pageViewTrackingRepository = scope.getInstance(PageViewTrackingRepository.class);
        target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
        target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    }

}
