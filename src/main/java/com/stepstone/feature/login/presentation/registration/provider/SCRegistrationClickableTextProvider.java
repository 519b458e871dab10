/*
 * Builds the registration terms sentence with two tappable links, for terms of use and for privacy
 * policy. It formats the sentence from string resources. It then looks up link URLs by the stored
 * country code and that country's current language, and attaches a clickable span for each link
 * title. Each span gets the caller's callback.
 */
package com.stepstone.feature.login.presentation.registration.provider;

import android.content.res.Resources;
import android.text.SpannableString;

import app.labels.StringResources;
import com.stepstone.base.core.common.text.ClickableSpans;
import com.stepstone.base.data.model.StaticPagesConfigurationModel;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.locale.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import javax.inject.Inject;

public final class SCRegistrationClickableTextProvider {

    private final PreferencesRepository preferencesRepository;
    private final SCLocaleUtil localeUtil;
    private final StaticPagesConfigurationModel staticPagesConfigurationModel;

    @Inject
    public SCRegistrationClickableTextProvider(PreferencesRepository preferencesRepository, SCLocaleUtil localeUtil, StaticPagesConfigurationModel staticPagesConfigurationModel) {
        this.preferencesRepository = preferencesRepository;
        this.localeUtil = localeUtil;
        this.staticPagesConfigurationModel = staticPagesConfigurationModel;
    }

    /**
     * Every call re-reads the country code and the configuration, so a change of country takes
     * effect on the next call.
     */
    public final SpannableString createClickableText(Resources resources, Function1<? super String, Unit> onClickCallback) {
        String termsClickable = resources.getString(StringResources.sc_registration_terms_of_use_link_title);
        String policyClickable = resources.getString(StringResources.sc_registration_privacy_policy_link_title);
        String appName = resources.getString(StringResources.sc_registration_app_name);
        // The format string receives three arguments in this order: app name, terms link title,
        // privacy link title. The link titles therefore appear inside the resulting text, where
        // the spans are placed.
        String registrationText = resources.getString(StringResources.sc_registration_terms_text, appName, termsClickable, policyClickable);
        String countryCode = preferencesRepository.getCountryCode();
        Language language = localeUtil.getCurrentLanguageForCountry(countryCode);
        String languageCode = language.getLanguageCode();

        // The lookup falls back step by step. If there is no configuration for the country, the
        // language configuration is null, and both URLs become empty strings. The same happens
        // when only the language is missing or when one URL is null.
        StaticPagesConfigurationModel.CountryConfiguration countryConfiguration = staticPagesConfigurationModel.getCountryConfiguration(countryCode);
        StaticPagesConfigurationModel.LanguageConfiguration languageConfiguration = countryConfiguration != null ? countryConfiguration.getLanguageConfiguration(languageCode) : null;
        String termsUrl = languageConfiguration == null || languageConfiguration.getTermsOfUseUrl() == null ? "" : languageConfiguration.getTermsOfUseUrl();
        String policyUrl = languageConfiguration == null || languageConfiguration.getPrivacyPolicyUrl() == null ? "" : languageConfiguration.getPrivacyPolicyUrl();

        SpannableString spannableString = new SpannableString(registrationText);
        // Both spans share one callback and differ only by the title text and the URL passed with
        // it.
        ClickableSpans.setClickableSpan(spannableString, termsClickable, termsUrl, onClickCallback);
        ClickableSpans.setClickableSpan(spannableString, policyClickable, policyUrl, onClickCallback);

        return spannableString;
    }

}
