/*
 * Implements the titled fragment factory by handing the optional text, null included, straight to
 * SearchFragment.newInstance and returning its result.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.search.fragment.SearchFragment
import app.fragments.factory.TitledFragmentFactory
import javax.inject.Inject

class SCSearchFragmentProviderImpl @Inject constructor() : TitledFragmentFactory {
    override fun createTitledFragment(text: String?): SCFragment {
        return SearchFragment.newInstance(text)
    }
}
