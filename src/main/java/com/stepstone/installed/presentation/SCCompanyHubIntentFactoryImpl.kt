/*
 * Builds Intents that open CompanyHubActivity, with the page URL under the extra key "url" and its
 * title under "pageTitle". Any code reading them must use these same keys.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.listingscreen.presentation.companyhub.CompanyHubActivity
import javax.inject.Singleton
import toothpick.InjectConstructor
import vd.CompanyHubIntentFactory

@Singleton
@InjectConstructor
class SCCompanyHubIntentFactoryImpl : CompanyHubIntentFactory {

    override fun createIntent(context: Context, pageUrl: String, pageTitle: String) =
        Intent(context, CompanyHubActivity::class.java).apply {
            putExtra("url", pageUrl)
            putExtra("pageTitle", pageTitle)
        }
}
