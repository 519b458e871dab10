/*
 * Reports a used app shortcut by passing its id straight to the injected shortcut API wrapper. It
 * keeps no other state, and being a singleton, one instance serves the whole app.
 */
package com.stepstone.base.data.service;

import com.stepstone.base.util.appshortcuts.SCAppShortcutApiWrapper;
import com.stepstone.base.domain.service.AppShortcutReporter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCAppShortcutReporterServiceImpl implements AppShortcutReporter {

    private final SCAppShortcutApiWrapper shortcutApiWrapper;

    @Inject
    public SCAppShortcutReporterServiceImpl(SCAppShortcutApiWrapper appShortcutApiWrapper) {
        shortcutApiWrapper = appShortcutApiWrapper;
    }

    @Override
    public void reportShortcut(String shortcutId) {
        this.shortcutApiWrapper.reportShortcutUsed(shortcutId);
    }
}
