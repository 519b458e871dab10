/*
 * Hosts the MORE bottom-navigation tab by building that tab's fragment from the navigation
 * arguments' childArguments and adding it into settingsRootContainer when first created.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import bottomnavigation.R
import com.stepstone.base.common.fragment.SCFragment

class SettingsRootFragment : SCFragment() {
    /**
     * navArgs reads the fragment's arguments lazily on first access, so this is only usable once
     * arguments are set; onCreate is its first reader.
     */
    private val viewModel: SettingsRootFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = R.layout.sc_fragment_settings_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only add the child fragment on first creation; it is restored automatically afterwards
        if (savedInstanceState == null) {
            addFragment(BottomNavigationTab.MORE.createFragment(viewModel.childArguments), R.id.settingsRootContainer)
        }
    }
}
