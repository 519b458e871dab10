/*
 * Builds the Intent that opens HarmonizedGoogleTagsConsentActivity. Whether the screen may be
 * closed is passed as the boolean extra "isClosable".
 */
package com.stepstone.base.data.service

import android.content.Context
import android.content.Intent
import com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity
import consent.ConsentIntentFactory
import javax.inject.Inject

class GoogleTagsConsentIntentFactoryImpl @Inject constructor() : ConsentIntentFactory {

    override fun createIntent(context: Context, isClosable: Boolean) =
        Intent(context, HarmonizedGoogleTagsConsentActivity::class.java)
            .putExtra("isClosable", isClosable)

}
