/*
 * Builds SpannableString texts whose embedded phrases are marked as clickable links. Each text is
 * made from a string-resource template formatted with the link phrases, and the caller's callback
 * is attached to each link. The provider holds no state, so one instance can serve any number of
 * calls.
 */
package com.stepstone.feature.goodco.presentation.provider;

import android.content.res.Resources;
import android.text.SpannableString;

import app.labels.StringResources;
import com.stepstone.base.core.common.text.SpannableStringUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCGoodCoClickableTextProvider {
  /**
   * Has no dependencies, so the Toothpick factory calls this constructor directly.
   */
  @Inject
  public SCGoodCoClickableTextProvider() {
  }

  /**
   * Returns the app-ad text with one clickable phrase. The phrase is substituted into the ad
   * template, and setClickableLink is given the full text, the phrase and the link URL, so it can
   * mark the phrase with the URL and onClickCallback.
   */
  public final SpannableString getAppAdText(Resources resources, Function1<? super String, Unit> onClickCallback) {
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    Intrinsics.checkParameterIsNotNull(onClickCallback, "onClickCallback");
    String appLinkUrl = resources.getString(StringResources.sc_good_co_strength_card_app_link_url);

    String appAdClickableText = resources.getString(StringResources.sc_good_co_strength_card_app_link_text);
    // The clickable phrase is passed as the format argument, so the resulting text contains it.
    String appAdText = resources.getString(StringResources.sc_good_co_strength_card_app_ad_text, appAdClickableText);
    SpannableString appAdTextForm = new SpannableString(appAdText);
    // Kotlin's Intrinsics checks throw IllegalStateException, naming the given label, if Resources
    // returned null.
    Intrinsics.checkExpressionValueIsNotNull((Object) appAdClickableText, "appAdClickableText");
    Intrinsics.checkExpressionValueIsNotNull((Object) appLinkUrl, "appAdUrl");
    SpannableStringUtil.setClickableLink(appAdTextForm, appAdClickableText, appLinkUrl, onClickCallback);

    return appAdTextForm;
  }

  /**
   * Returns the legal text with two clickable phrases, terms and conditions and privacy policy,
   * each linked to its own URL. Both links share the same onClickCallback.
   */
  public final SpannableString getLegalText(Resources resources, Function1<? super String, Unit> onClickCallback) {
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    Intrinsics.checkParameterIsNotNull(onClickCallback, "onClickCallback");

    String splashTermsClickable = resources.getString(StringResources.sc_activity_good_co_terms_conditions_link_title);
    String splashPolicyClickable = resources.getString(StringResources.sc_activity_good_co_privacy_policy_link_title);
    String splashAppName = resources.getString(StringResources.sc_settings_application_name);
    // The app name is the third format argument but gets no link.
    String legalTextForm = resources.getString(StringResources.sc_activity_good_co_terms_text, splashTermsClickable, splashPolicyClickable, splashAppName);
    String termsConditionsUrl = resources.getString(StringResources.sc_good_co_terms_conditions);
    String privacyPolicyUrl = resources.getString(StringResources.sc_good_co_privacy_policy);
    SpannableString legalText = new SpannableString(legalTextForm);
    Intrinsics.checkExpressionValueIsNotNull((Object) splashTermsClickable, "termsClickable");
    Intrinsics.checkExpressionValueIsNotNull((Object) termsConditionsUrl, "termsUrl");
    // Both links are applied to the same SpannableString, so the second call adds to the spans the
    // first one set.
    SpannableStringUtil.setClickableLink(legalText, splashTermsClickable, termsConditionsUrl, onClickCallback);
    Intrinsics.checkExpressionValueIsNotNull((Object) splashPolicyClickable, "policyClickable");
    Intrinsics.checkExpressionValueIsNotNull((Object) privacyPolicyUrl, "policyUrl");
    SpannableStringUtil.setClickableLink(legalText, splashPolicyClickable, privacyPolicyUrl, onClickCallback);

    return legalText;
  }
}
