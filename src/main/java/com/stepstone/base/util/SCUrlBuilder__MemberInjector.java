/*
 * Fills six fields of an existing SCUrlBuilder from the given scope: the preferences, config,
 * locale, user, Base64 codec and Adobe analytics wrapper. Each lookup uses the scope passed in, so
 * every one of these bindings must be reachable from it.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.os.SCBase64EncoderDecoder;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUrlBuilder__MemberInjector implements MemberInjector<SCUrlBuilder> {
  @Override public void inject(SCUrlBuilder target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.userProvider = scope.getInstance(SCUserProvider.class);
    target.base64EncoderDecoder = scope.getInstance(SCBase64EncoderDecoder.class);
    target.adobeAnalyticsApiWrapper = scope.getInstance(AdobeAnalyticsApiWrapper.class);
  }
}
