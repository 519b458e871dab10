package com.stepstone.base.util;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.core.common.os.SCBase64EncoderDecoder;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;

/**
 * Members injector of SCUrlBuilder: one static setter per @Inject field.
 */
public final class SCUrlBuilder_MembersInjector {

  private SCUrlBuilder_MembersInjector() {
  }

  public static void injectPreferencesRepository(SCUrlBuilder instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectConfigRepository(SCUrlBuilder instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectAdobeAnalyticsApiWrapper(SCUrlBuilder instance, AdobeAnalyticsApiWrapper adobeAnalyticsApiWrapper) {
    instance.adobeAnalyticsApiWrapper = adobeAnalyticsApiWrapper;
  }

  public static void injectLocaleUtil(SCUrlBuilder instance, SCLocaleUtil localeUtil) {
    instance.localeUtil = localeUtil;
  }

  public static void injectUserProvider(SCUrlBuilder instance, SCUserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectBase64EncoderDecoder(SCUrlBuilder instance, SCBase64EncoderDecoder base64EncoderDecoder) {
    instance.base64EncoderDecoder = base64EncoderDecoder;
  }
}
