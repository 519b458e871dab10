/*
 * Turns the shortcut entrance source into a usage report and a screen opened on the attached view.
 * The activity attaches itself as the view, then passes its source string. onAppEntranceSource
 * routes the string to one of two handlers. Each handler reports the shortcut through the injected
 * use case, then asks the view to open the matching screen.
 */
package com.stepstone.base.presentation.appshortcuts.presenter;

import com.stepstone.base.domain.interactor.SCReportAppShortcutUsedUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.AppShortcutPresenter;
import com.stepstone.base.presentation.contract.AppShortcutView;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCAppShortcutManagementPresenter extends BasePresenter<AppShortcutView> implements AppShortcutPresenter {

  private final SCReportAppShortcutUsedUseCase reportUseCase;

  @Inject
  public SCAppShortcutManagementPresenter(SCReportAppShortcutUsedUseCase reportAppShortcutUsedUseCase) {
    this.reportUseCase = reportAppShortcutUsedUseCase;
  }

  @Override
  public void onAppEntranceSource(String appEntranceSource) {
    Intrinsics.checkParameterIsNotNull(appEntranceSource, "appEntranceSource");
    routeEntranceSource(appEntranceSource);
  }

  private void routeEntranceSource(String appEntranceSource) {
    // Matching is exact and case-sensitive; any other value, such as "saved_jobs", reaches the
    // default and nothing is reported or opened.
    switch (appEntranceSource) {
      case "savedJobs":
        handleSavedJobs(appEntranceSource);
        break;

      case "recent_search":
        handleRecentSearch(appEntranceSource);
        break;

      default:
        break;
    }
  }

  private void handleRecentSearch(String appEntranceSource) {
    reportUseCase.reportShortcut(appEntranceSource);
    AppShortcutView view = getView();
    // The report is sent before this check, so it still goes out when no view is attached; only
    // the navigation is skipped.
    if (view != null) {
      view.openRecentSearchScreen();
    }
  }

  private void handleSavedJobs(String appEntranceSource) {
    reportUseCase.reportShortcut(appEntranceSource);
    AppShortcutView view = getView();
    if (view != null) {
      view.openSavedJobsScreen();
    }
  }
}
