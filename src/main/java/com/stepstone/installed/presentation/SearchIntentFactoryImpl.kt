/*
 * Builds an intent for the search activity by class name, using CLEAR_TOP and SINGLE_TOP to reuse
 * an existing instance on top instead of stacking another.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import intentfactory.SearchIntentFactory
import javax.inject.Inject

class SearchIntentFactoryImpl @Inject constructor() : SearchIntentFactory {
    override fun createSearchIntent(context: Context?): Intent {
        return Intent().setClassName(context, "com.stepstone.base.screen.search.SearchActivity").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }
}
