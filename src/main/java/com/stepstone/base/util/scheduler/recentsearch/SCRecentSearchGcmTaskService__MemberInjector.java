/*
 * Assigns the six @Inject fields of SCRecentSearchGcmTaskService from the given scope by direct
 * field access, so those fields must stay non-private. They include the lifecycle handler and
 * database helper that shouldNotify reads, so runTask needs injection done first.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRecentSearchGcmTaskService__MemberInjector implements MemberInjector<SCRecentSearchGcmTaskService> {
  @Override
  public void inject(SCRecentSearchGcmTaskService target, Scope scope) {
    target.recentSearchNotificationUtil = scope.getInstance(com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationUtil.class);
    target.databaseHelper = scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
    target.configRepository = scope.getInstance(app.repository.ConfigRepository.class);
    target.recentSearchNotificationTaskScheduler = scope.getInstance(com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler.class);
    target.applicationLifecycleHandler = scope.getInstance(com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler.class);
   }
}
