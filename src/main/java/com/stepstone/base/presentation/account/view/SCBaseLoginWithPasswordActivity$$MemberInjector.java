/*
 * Fills the login activity's injected dependencies from a Toothpick scope. It first runs the
 * parent SCActivity injector so that inherited fields are set. It then looks up the soft-keyboard
 * helper, the toast helper, the login navigator and the login presenter by type and assigns them
 * to the target's public fields, which must already exist when onCreate calls the presenter.
 */
package com.stepstone.base.presentation.account.view;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.presentation.account.LoginContract;
import com.stepstone.base.presentation.account.navigator.SCLoginNavigator;
import com.stepstone.base.util.message.SCToastUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseLoginWithPasswordActivity$$MemberInjector implements MemberInjector<SCBaseLoginWithPasswordActivity> {
    private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

    @Override
    public void inject(SCBaseLoginWithPasswordActivity target, Scope scope) {
        superMemberInjector.inject(target, scope);
        target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
        target.toastUtil = scope.getInstance(SCToastUtil.class);
        target.loginNavigator = scope.getInstance(SCLoginNavigator.class);
        target.presenter = scope.getInstance(LoginContract.LoginPresenter.class);
    }
}
