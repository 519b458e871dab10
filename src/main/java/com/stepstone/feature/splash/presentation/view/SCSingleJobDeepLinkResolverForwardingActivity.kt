/*
 * Declares a Hilt entry-point activity whose generated base class is constructed with
 * SCSingleJobDeepLinkResolverActivity's class object.
 */
package com.stepstone.feature.splash.presentation.view

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SCSingleJobDeepLinkResolverForwardingActivity :
    Hilt_SCSingleJobDeepLinkResolverForwardingActivity(SCSingleJobDeepLinkResolverActivity::class.java)
