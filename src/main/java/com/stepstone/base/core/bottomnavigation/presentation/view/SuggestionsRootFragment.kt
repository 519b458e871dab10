/*
 * Root bottom-navigation fragment that inflates a container layout, adds a ComposeView to it and
 * renders the suggestions screen, routing suggestion clicks through ListingNavigator.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import base.BaseFragment
import bottomnavigation.R
import javax.inject.Inject
import listing.ListingScreenIntentFactory
import navigation.BottomNavigationRoot
import suggestions.SuggestionsScreen

internal class SuggestionsRootFragment : BaseFragment(), BottomNavigationRoot {

    /**
     * Read by ListingNavigator whenever a suggestion is clicked.
     */
    @Inject
    internal lateinit var listingScreenIntentFactory: ListingScreenIntentFactory

    override fun onReselected() {}
    override val layoutResId: Int = R.layout.sc_fragment_suggestions_root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<ViewGroup>(R.id.suggestionsRootContainer)
        val composeView = ComposeView(requireContext()).apply {
            container.addView(this)
        }
        // Content is set in a posted block, so it runs on a later main-thread message after
        // onViewCreated has returned.
        view.post {
            composeView.setContent {
                SuggestionsScreen(listener = ListingNavigator(this))
            }
        }
    }
}
