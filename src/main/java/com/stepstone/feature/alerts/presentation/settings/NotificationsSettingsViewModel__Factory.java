/*
 * Produces a NotificationsSettingsViewModel from four use cases resolved in the requesting scope:
 * one for reading notification settings, two for switching recent-search and tips-and-feedback
 * notifications, and one for getting an email-notifications URL. No annotation flag is set and the
 * caller's scope is used as it is, so each request returns a new view model.
 */
package com.stepstone.feature.alerts.presentation.settings;

import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase;
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase;
import com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationsSettingsViewModel__Factory implements Factory<NotificationsSettingsViewModel> {
  @Override
  public NotificationsSettingsViewModel createInstance(Scope scope) {
    // Lookups run against the caller's scope and, through it, against its ancestors.
    Scope targetScope = getTargetScope(scope);
    GetNotificationSettingsUseCase getNotificationSettingsUseCase = targetScope.getInstance(GetNotificationSettingsUseCase.class);
    SwitchRecentSearchNotificationsUseCase switchRecentSearchNotificationsUseCase = targetScope.getInstance(SwitchRecentSearchNotificationsUseCase.class);
    SwitchTipsAndFeedbackNotificationsUseCase switchTipsAndFeedbackNotificationsUseCase = targetScope.getInstance(SwitchTipsAndFeedbackNotificationsUseCase.class);
    GetOpenEmailNotificationsUrlUseCase getOpenEmailNotificationsUrlUseCase = targetScope.getInstance(GetOpenEmailNotificationsUrlUseCase.class);
    // The four values go in by position, in the order they were fetched; all four types differ, so
    // an argument placed in the wrong slot would not compile.
    return new NotificationsSettingsViewModel(getNotificationSettingsUseCase, switchRecentSearchNotificationsUseCase, switchTipsAndFeedbackNotificationsUseCase, getOpenEmailNotificationsUrlUseCase);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
