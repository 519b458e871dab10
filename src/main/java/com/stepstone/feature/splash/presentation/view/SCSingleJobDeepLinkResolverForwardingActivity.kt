package com.stepstone.feature.splash.presentation.view

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Forwards incoming deep links to SCSingleJobDeepLinkResolverActivity through the shared base
 * class.
 */
@AndroidEntryPoint
class SCSingleJobDeepLinkResolverForwardingActivity :
    SCAbstractDeepLinkForwardingActivity(SCSingleJobDeepLinkResolverActivity::class.java)
