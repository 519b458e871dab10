/*
 * Builds the registration legal text with the terms-of-use and privacy-policy titles made
 * clickable. createLegalText formats a string resource with the app name and both link titles. It
 * then looks up both URLs in the static pages configuration by the stored country code and that
 * country's locale language. A ClickableLinkSpan is attached over each title and hands its URL to
 * the caller's callback. The provider holds only its injected dependencies between calls.
 */
package com.stepstone.base.presentation.registration.provider;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;

import c.e.a.b_2;
import c.e.b.j;
import kotlin.jvm.internal.Intrinsics;
import c.r;

import com.stepstone.base.AppResources;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.model.StaticPagesConfigurationModel;
import com.stepstone.base.domain.model.StaticPagesConfigurationModel.CountryPages;
import com.stepstone.base.domain.model.StaticPagesConfigurationModel.LocalizedPage;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.locale.SCLocale;

import javax.inject.Inject;

public final class SCRegistrationClickableTextProvider {

    private final PreferencesRepository preferencesRepository;
    private final SCLocaleUtil localeUtil;
    private final StaticPagesConfigurationModel staticPagesConfigurationModel;

    @Inject
    public SCRegistrationClickableTextProvider(PreferencesRepository preferencesRepository,
                                               SCLocaleUtil localeUtil,
                                               StaticPagesConfigurationModel staticPagesConfigurationModel) {
        Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
        Intrinsics.checkParameterIsNotNull(localeUtil, "localeUtil");
        Intrinsics.checkParameterIsNotNull(staticPagesConfigurationModel, "staticPagesConfigurationModel");
        this.preferencesRepository = preferencesRepository;
        this.localeUtil = localeUtil;
        this.staticPagesConfigurationModel = staticPagesConfigurationModel;
    }

    public final SpannableString createLegalText(Resources resources,
                                                 b_2<? super String, r> onClickCallback) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(onClickCallback, "onClickCallback");
        String termsClickable = resources.getString(AppResources.ResourceIdsString.sc_registration_terms_of_use_link_title);
        String policyClickable = resources.getString(AppResources.ResourceIdsString.sc_registration_privacy_policy_link_title);
        String applicationName = resources.getString(AppResources.ResourceIdsString.sc_registration_app_name);
        // The titles are inserted into the formatted text so they can be located again below to
        // place the spans.
        String registrationText = resources.getString(AppResources.ResourceIdsString.sc_registration_terms_text, applicationName, termsClickable, policyClickable);
        String countryCode = preferencesRepository.getCountryCode();
        // The language is taken from the locale localeUtil returns for the stored country code.
        SCLocale scLocale = localeUtil.getLocaleForCountry(countryCode);
        j.a((Object) scLocale, "localeUtil.getCurrentLan\u2026geForCountry(countryCode)");
        String language = scLocale.getLanguage();
        CountryPages countryPages = staticPagesConfigurationModel.getCountryPages(countryCode);
        // A miss at any level, whether no country entry, no page for the language or no URL, ends
        // in an empty URL. For example, a country absent from the configuration gives both spans
        // an empty URL.
        LocalizedPage forLanguage = countryPages != null ? countryPages.forLanguage(language) : null;
        String termsUrl = forLanguage != null ? forLanguage.getTermsUrl() : null;
        if (termsUrl == null) {
            termsUrl = "";
        }
        String privacyUrl = forLanguage != null ? forLanguage.getPrivacyUrl() : null;
        if (privacyUrl == null) {
            privacyUrl = "";
        }
        ClickableSpan termsClickSpan = createLinkSpan(termsUrl, onClickCallback);
        ClickableSpan policyClickSpan = createLinkSpan(privacyUrl, onClickCallback);

        SpannableString spannableString = new SpannableString(registrationText);

        // Each span starts at the position c.i.j.a returns for its title in the formatted text and
        // runs for the title's length; a title at position 40 with length 12 gives start 40 and
        // exclusive end 52.
        int termsClickableStartPosition = c.i.j.a(registrationText, termsClickable, 0, false, 6, null);
        int policyClickableStartPosition = c.i.j.a(registrationText, policyClickable, 0, false, 6, null);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a title from joining its
        // link.
        spannableString.setSpan(termsClickSpan, termsClickableStartPosition, termsClickableStartPosition + termsClickable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(policyClickSpan, policyClickableStartPosition, policyClickableStartPosition + policyClickable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private ClickableSpan createLinkSpan(final String url,
                                         final b_2<? super String, r> callback) {
        // A separate span per link keeps each URL bound to its own title, while both spans share
        // the one callback.
        return new ClickableLinkSpan(callback, url);
    }

}
