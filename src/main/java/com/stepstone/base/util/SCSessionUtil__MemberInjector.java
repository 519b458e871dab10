/*
 * Populates the ten injected fields of an SCSessionUtil from a scope: favourites connector
 * factory, session encryption, preferences, user, apply status, JSON mapping, web view, activity
 * score cache, event tracking and social session data. Each field is a separate scope.getInstance
 * lookup made in a fixed order, so a type with its own factory may be built on demand during one
 * of these calls.
 */
package com.stepstone.base.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.data.repository.ActivityScoreCacheRepository;
import app.repository.ApplyStatusRepository;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.data.repository.SocialSessionRepository;
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSessionUtil__MemberInjector implements MemberInjector<SCSessionUtil> {
  @Override
  public void inject(SCSessionUtil target, Scope scope) {
    target.favouritesServiceConnectorFactory = scope.getInstance(SCFavouritesServiceConnectorFactory.class);
    // Resolves through SCSessionDataEncryptionUtil's factory, which targets the root scope.
    target.sessionDataEncryptionUtil = scope.getInstance(SCSessionDataEncryptionUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.userProvider = scope.getInstance(SCUserProvider.class);
    target.applyStatusRepository = scope.getInstance(ApplyStatusRepository.class);
    target.objectMapper = scope.getInstance(ObjectMapper.class);
    target.webViewUtil = scope.getInstance(SCWebViewUtil.class);
    target.activityScoreCacheRepository = scope.getInstance(ActivityScoreCacheRepository.class);
    target.eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    target.socialSessionRepository = scope.getInstance(SocialSessionRepository.class);
  }
}
