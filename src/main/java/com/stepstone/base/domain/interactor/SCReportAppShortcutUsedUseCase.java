/*
 * Synchronous use case that passes the id of a used app shortcut to the reporter and returns Unit.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.business.service.AppShortcutReporter;
import usecase.SyncUseCase;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCReportAppShortcutUsedUseCase implements SyncUseCase {

    private final AppShortcutReporter appShortcutService;

    @Inject
    public SCReportAppShortcutUsedUseCase(AppShortcutReporter appShortcutService) {
        this.appShortcutService = appShortcutService;
    }

    @Override
    public Object execute(Object params) {
        // The generic entry casts to String, so a non-string argument throws ClassCastException,
        // while null passes and is skipped below without a report.
        execute((String) params);
        return Unit.INSTANCE;
    }

    public void execute(String shortcutId) {
        if (shortcutId != null)
            appShortcutService.reportShortcutUsed(shortcutId);
    }
}
