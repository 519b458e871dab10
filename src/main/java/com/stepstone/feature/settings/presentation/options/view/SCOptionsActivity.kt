/*
 * Shows the settings options screen with a toolbar that has an up arrow.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.stepstone.base.common.activity.SCActivity
import dagger.hilt.android.AndroidEntryPoint
import app.labels.StringResources
import app.settings.ids.SettingsLayoutIds
import app.resources2.DrawableIds
import app.resources2.ViewIds

@AndroidEntryPoint
class SCOptionsActivity: Hilt_SCOptionsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(SettingsLayoutIds.sc_activity_options)

        // Both flags together show the up arrow; `?.` skips this when the activity has no action
        // bar.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The title and back icon are set again on every fragment resume, not just once. The layout
     * must contain a view with the toolbar id.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        supportActionBar?.apply {
            setTitle(StringResources.generic_settings)
        }
        findViewById<MaterialToolbar>(ViewIds.toolbar).setNavigationIcon(DrawableIds.ic_back)
    }

}
