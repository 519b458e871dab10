/*
 * Builds the Discover screen fragment for the StringFragmentFactory interface, imported under the
 * alias DiscoverFragmentProvider, forwarding the nullable entry source unchanged to
 * DiscoverFragment.newInstance.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import app.fragments.factory.StringFragmentFactory as DiscoverFragmentProvider
import toothpick.InjectConstructor

/**
 * Toothpick can construct this class through its no-argument constructor.
 */
@InjectConstructor
class SCDiscoverFragmentProviderImpl : DiscoverFragmentProvider {

    override fun createFragment(appEntrySource: String?): SCFragment = DiscoverFragment.newInstance(appEntrySource)
}
