/*
 * Implements the empty fragment factory by returning a new ProfileRootFragment, with no arguments
 * set, on every call.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment
import app.fragments.factory.EmptyFragmentFactory
import javax.inject.Inject

class SCProfileFragmentProviderImpl @Inject constructor() : EmptyFragmentFactory {
    override fun createEmptyFragment(): SCFragment {
        return ProfileRootFragment()
    }
}
