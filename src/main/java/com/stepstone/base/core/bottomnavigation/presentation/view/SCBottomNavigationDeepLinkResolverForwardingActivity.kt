/*
 * Forwards deep links to SCBottomNavigationDeepLinkResolverActivity by passing that class to its
 * generated base, and reuses the forwarding base's DEFAULT_FLAGS as its request code.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SCBottomNavigationDeepLinkResolverForwardingActivity :
    Hilt_SCBottomNavigationDeepLinkResolverForwardingActivity(SCBottomNavigationDeepLinkResolverActivity::class.java) {

    companion object {
        @JvmField
        val FORWARD_REQUEST_CODE = SCAbstractDeepLinkForwardingActivity.DEFAULT_FLAGS
    }
}
