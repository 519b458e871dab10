/*
 * Injects the alert screen's dependencies from a Toothpick scope. It runs the base activity's
 * injector first, then assigns the three fields declared on the alert screen. The scope must
 * supply the keyboard helper, the service connector factory and the alert mapper. Injection must
 * complete before onCreate uses the connector factory.
 */
package com.stepstone.feature.alerts.screen;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractAlertActivity__MemberInjector implements MemberInjector<SCAbstractAlertActivity> {
    /**
     * Delegating to the base activity's injector fills inherited fields without repeating them in
     * this class.
     */
    private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

    @Override
    public void inject(SCAbstractAlertActivity target, Scope scope) {
        this.superMemberInjector.inject(target, scope);
        target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
        target.alertServiceConnectorFactory = scope.getInstance(SCAlertServiceConnectorFactory.class);
        target.alertMapper = scope.getInstance(SCAlertMapper.class);
    }
}
