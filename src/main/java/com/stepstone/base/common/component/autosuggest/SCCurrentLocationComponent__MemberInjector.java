/*
 * Sets the location component's notification helper, permission checker and preferences repository
 * from instances held by the given Toothpick scope. updateActivatedState dereferences
 * permissionChecker and preferencesRepository, so both must be set before it runs.
 */
package com.stepstone.base.common.component.autosuggest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCurrentLocationComponent__MemberInjector implements MemberInjector<SCCurrentLocationComponent> {
    @Override
    public void inject(SCCurrentLocationComponent target, Scope scope) {
        target.notificationUtil = scope.getInstance(com.stepstone.base.util.message.SCNotificationUtil.class);
        target.permissionChecker = scope.getInstance(com.stepstone.base.core.common.os.permissions.SCPermissionChecker.class);
        target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
    }
}
