/*
 * Implements the string fragment factory by returning a new AlertsRootFragment on each call.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragment
import app.fragments.factory.StringFragmentFactory
import javax.inject.Inject

class SCAlertsFragmentProviderImpl @Inject constructor() : StringFragmentFactory {
    /**
     * The argument is ignored, so any string, null included, gives the same kind of fresh
     * fragment.
     */
    override fun createFragment(argument: String?): SCFragment {
        return AlertsRootFragment()
    }
}
