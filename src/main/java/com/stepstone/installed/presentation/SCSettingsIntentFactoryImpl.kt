/*
 * Returns an explicit intent to the options activity, named by string, with no extras or flags
 * added.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import intentfactory.SettingsIntentFactory
import javax.inject.Inject

class SCSettingsIntentFactoryImpl @Inject constructor() : SettingsIntentFactory {

    override fun createIntent(context: Context): Intent = Intent().setClassName(context, "com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity")
}
