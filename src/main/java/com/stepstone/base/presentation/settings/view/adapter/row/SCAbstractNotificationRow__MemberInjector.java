/*
 * Fills a notification row's settingsNavigator from the given Toothpick scope, which must be able
 * to supply an SCSettingsNavigator.
 */
package com.stepstone.base.presentation.settings.view.adapter.row;

import com.stepstone.base.presentation.settings.navigation.SCSettingsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractNotificationRow__MemberInjector implements MemberInjector<SCAbstractNotificationRow> {
    @Override
    public void inject(SCAbstractNotificationRow row, Scope scope) {
        row.settingsNavigator = scope.getInstance(SCSettingsNavigator.class);
    }
}
