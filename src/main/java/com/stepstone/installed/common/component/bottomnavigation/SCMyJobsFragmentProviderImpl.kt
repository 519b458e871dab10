/*
 * Creates a new SCMyJobsFragment, with no arguments set, each time the no-argument fragment
 * factory is asked for one.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import app.fragments.factory.NoArgFragmentFactory
import javax.inject.Inject

class SCMyJobsFragmentProviderImpl @Inject constructor() : NoArgFragmentFactory {
    override fun createFragment(): SCFragment {
        return SCMyJobsFragment()
    }
}
