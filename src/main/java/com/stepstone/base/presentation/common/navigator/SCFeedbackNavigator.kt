/*
 * Opens an email composer prefilled for app feedback. sendFeedback builds the intent and starts it
 * only when some app can handle it, so nothing happens without an email client. The recipient
 * comes from the country entry for the stored country. The subject and footer are filled from
 * string resources with the app name, country code, app version, OS release, device maker and
 * model, install id and user email.
 */
package com.stepstone.base.presentation.common.navigator

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import app.labels.StringResources
import app.repository.PreferencesRepository
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCAppVersionUtil
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUserProvider
import dagger.hilt.android.scopes.ActivityScoped
import naming.ApplicationApkRelatedNamingProvider
import java.util.Locale
import javax.inject.Inject

@ActivityScoped
class SCFeedbackNavigator @Inject constructor(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: PreferencesRepository,
    private val userProvider: SCUserProvider,
    private val appVersionUtil: SCAppVersionUtil,
    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider
) {

    fun sendFeedback() {
        val feedbackIntent = buildFeedbackIntent()
        if (intentUtil.canHandleIntent(feedbackIntent)) {
            activity.startActivity(feedbackIntent)
        }
    }

    private fun buildFeedbackIntent(): Intent {
        val resources = activity.resources

        // Upper-cased with Locale.UK so the result does not depend on the device locale, e.g. "de"
        // becomes "DE".
        val countryCode = preferencesRepository.getCountry().uppercase(Locale.UK)
        // The country lookup uses the stored value unchanged, not the upper-cased code.
        val country = localeUtil.getCountryByCode(preferencesRepository.getCountry())
        val feedbackEmailAddress = country.feedbackEmailAddress
        // An empty country code yields empty text, so the subject gets no bracketed country.
        val feedbackCountry = if (TextUtils.isEmpty(countryCode)) "" else String.format(resources.getString(StringResources.settings_feedback_email_country_brackets), countryCode)
        val installId = preferencesRepository.getInstallId()
        // As with the country, a missing install id leaves its footer part empty.
        val usedId = if (TextUtils.isEmpty(installId)) "" else String.format(resources.getString(StringResources.settings_feedback_email_install_id), installId)
        // A missing user or email becomes an empty string, so the footer never shows "null".
        val userEmail = userProvider.user?.email ?: ""

        // The stored feedback address is itself a format pattern that takes the app name.
        val recipient = String.format(feedbackEmailAddress, applicationApkRelatedNamingProvider.appName)
        val subject = String.format(resources.getString(StringResources.settings_feedback_email_subject), applicationApkRelatedNamingProvider.appName, feedbackCountry)
        // The argument order must match the placeholders in the footer resource.
        val emailFooter = String.format(
            resources.getString(StringResources.options_feedback_email_footer),
            applicationApkRelatedNamingProvider.appName,
            appVersionUtil.versionName,
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL,
            usedId,
            userEmail)
        // The footer is appended directly after the body text with no separator.
        val body = resources.getString(StringResources.options_feedback_email_body) + emailFooter

        return intentUtil.createEmailIntent(arrayOf(recipient), subject, body)
    }
}
