/*
 * Fills the settingsNavigator field of an already-built notification row from the given Toothpick
 * scope; this must happen before the row is clicked, because onClick throws while the field is
 * unset.
 */
package com.stepstone.feature.settings.presentation.settings.view.adapter.row;

import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractNotificationRow__MemberInjector implements MemberInjector<SCAbstractNotificationRow> {
    @Override // toothpick.MemberInjector
    public void inject(SCAbstractNotificationRow row, Scope scope) {
        // Resolved by type, so the scope must provide an SCSettingsNavigator.
        row.settingsNavigator = scope.getInstance(SCSettingsNavigator.class);
    }
}
