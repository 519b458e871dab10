/*
 * Starts the settings screen's destinations from the injected activity: in-app screens, external
 * pages, share and store intents, consent and login flows. Web pages come from resolveStaticPages,
 * which reads the stored country, picks its matching language and returns that language's page
 * set, or throws when either lookup fails. The public methods build an intent and start it, and
 * the class keeps no mutable state of its own.
 */
package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
import androidx.fragment.app.Fragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.accountdeletion.AccountDeletionActivity
import com.stepstone.feature.settings.changepassword.ChangePasswordActivity
import com.stepstone.feature.settings.forgottenpassword.ForgottenPasswordActivity
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity
import consent.ConsentIntentFactory
import intentfactory.LoginScreenIntentFactory
import javax.inject.Inject
import app.labels.StringResources
import app.model.SupportedCountries
import app.repository.PreferencesRepository

class SCSettingsNavigator @Inject constructor(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val localeUtil: SCLocaleUtil,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val preferencesRepository: PreferencesRepository,
    private val staticPagesConfigurationModel: SupportedCountries,
    private val googleTagsConsentIntentFactory: ConsentIntentFactory
) {

    /**
     * The country code comes from preferences, and getMatchingLanguage turns it into a language
     * code. getCountryPages then finds that country's pages and forLanguage picks the language's
     * set. A null at either step makes error() throw IllegalStateException, so the account
     * deletion, privacy, terms and imprint calls throw instead of opening anything.
     */
    private fun resolveStaticPages(): SupportedCountries.StaticPageContainer {
        val countryCode = preferencesRepository.getCountry()
        val languageCode = localeUtil.getMatchingLanguage(countryCode).code

        val languagePages = staticPagesConfigurationModel.getCountryPages(countryCode)
            ?: error("Country '$countryCode' not found!")

        return languagePages.forLanguage(languageCode)
            ?: error("Static pages for language '$languageCode' not found!")
    }

    fun openChangePassword() {
        activity.startActivity(
            Intent(activity, ChangePasswordActivity::class.java)
                .addFlags(FLAG_ACTIVITY_NO_ANIMATION)
        )
    }

    fun openForgottenPassword() {
        activity.startActivity(
            Intent(activity, ForgottenPasswordActivity::class.java)
                .addFlags(FLAG_ACTIVITY_NO_ANIMATION)
        )
    }

    /**
     * Pages are resolved before the intent is built, so a missing configuration throws before any
     * activity starts. Only the aboutUs URL is passed on, under the "aboutUsUrl" extra.
     */
    fun openAccountDeletion() {
        val staticPages = resolveStaticPages()

        activity.startActivity(
            Intent(activity, AccountDeletionActivity::class.java)
                .addFlags(FLAG_ACTIVITY_NO_ANIMATION)
                .putExtra("aboutUsUrl", staticPages.aboutUs)
        )
    }

    fun shareApp() {
        val resources = activity.resources
        val subject = String.format(resources.getString(StringResources.options_share_subject))
        val body = resources.getString(StringResources.options_share_body)
        val chooserTitle = resources.getString(StringResources.listing_toolbar_menu_share)

        val intent = intentUtil.createShareIntent(subject, body, chooserTitle)
        // The share chooser starts only when some app can handle the intent; otherwise the call
        // quietly does nothing.
        if (intentUtil.canHandleIntent(intent)) {
            activity.startActivity(intent)
        }
    }

    /**
     * NEW_TASK is added on top of whatever flags the factory's intent already carries; true is
     * passed through to the factory unchanged.
     */
    fun openGoogleTagsConsent() {
        val googleTagsConsentIntent = googleTagsConsentIntentFactory
            .createIntent(activity, true)
            .addFlags(FLAG_ACTIVITY_NEW_TASK)

        activity.startActivity(googleTagsConsentIntent)
    }

    fun openPrivacyPage() {
        val url = resolveStaticPages().privacyPolicy

        activity.startActivity(intentUtil.createViewUrlIntent(url))
    }

    fun openTermsPage() {
        val url = resolveStaticPages().contactUs

        activity.startActivity(intentUtil.createViewUrlIntent(url))
    }

    /**
     * The launcher builds the intent and NEW_TASK is added here before starting it.
     */
    fun openApplicationSettings() {
        val intent = ApplicationSettingsActivity.Launcher
            .createIntent(activity)
            .addFlags(FLAG_ACTIVITY_NEW_TASK)

        activity.startActivity(intent)
    }

    fun openImprintPage() {
        val url = resolveStaticPages().termsOfUse

        activity.startActivity(intentUtil.createViewUrlIntent(url))
    }

    /**
     * A null requestCode starts login from the activity, with no result expected. Any other value
     * starts it from the fragment, so the result goes back to that fragment.
     */
    fun openSocialLogin(view: Fragment, requestCode: Int?) {
        val loginIntent = loginScreenIntentFactory
            .createIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.Settings.instance)

        when (requestCode) {
            null -> activity.startActivity(loginIntent)
            else -> view.startActivityForResult(loginIntent, requestCode)
        }
    }

    fun openLoginScreen() {
        val intent = loginScreenIntentFactory.createConnectedAccountsIntent()

        activity.startActivity(intent)
    }

    /**
     * The store app intent is tried first. When nothing can handle it, the web store intent is
     * started instead.
     */
    fun openSupport() {
        val marketIntent = intentUtil.createMarketIntent()
        if (intentUtil.canHandleIntent(marketIntent)) {
            activity.startActivity(marketIntent)
        } else {
            activity.startActivity(intentUtil.createWebMarketIntent())
        }
    }

}
