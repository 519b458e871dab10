/*
 * Hosts the search screen by filling its container with a titled fragment from the injected
 * factory. It reports RESULT_OK unless the user leaves by a back press, which reports
 * RESULT_CANCELED instead.
 */
package com.stepstone.base.screen.search

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.common.activity.SCActivity
import dagger.hilt.android.AndroidEntryPoint
import app.fragments.factory.TitledFragmentFactory
import app.resources2.LayoutIds
import app.resources2.ViewIds
import javax.inject.Inject

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    @Inject
    lateinit var searchFragmentProvider: TitledFragmentFactory

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(Activity.RESULT_CANCELED)
            // Disabling before redispatching lets the dispatcher fall through to the default back
            // handling instead of calling this callback again.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_search)
        onBackPressedDispatcher.addCallback(this,backPressedCallback)
        val fragment: SCFragment = searchFragmentProvider.createTitledFragment(null)
        replaceFragment(
            fragment = fragment,
            containerId = ViewIds.activity_search_container
        )
        // Set up front so that any finish other than back, which overrides it, returns RESULT_OK.
        setResult(Activity.RESULT_OK)
    }
}
