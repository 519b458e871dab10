/*
 * Fills the injected fields of SCCollectiveLoginActivity from a Toothpick scope. inject first runs
 * SCActivity's member injector so the inherited fields are set, then resolves each of the
 * activity's eight dependencies from the same scope and assigns it directly. Every lateinit field
 * that the activity reads in onCreate, setUpViews and onActivityResult relies on this having run
 * first, so a new injected field in the activity needs a matching assignment here or it stays
 * uninitialised.
 */
package com.stepstone.base.presentation.collectivelogin.view

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.activity.`SCActivity$$MemberInjector`
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import background.FeatureResolver
import com.stepstone.base.presentation.collectivelogin.LoginContract
import com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookAuthenticator
import com.stepstone.base.presentation.collectivelogin.google.SCGoogleAuthenticator
import com.stepstone.base.presentation.collectivelogin.navigator.SCCollectiveLoginNavigator
import com.stepstone.base.presentation.collectivelogin.view.mapper.SCSmartLockCredentialPresentationMapper
import com.stepstone.base.util.message.SCToastUtil

import toothpick.MemberInjector
import toothpick.Scope

class `SCCollectiveLoginActivity$$MemberInjector` : MemberInjector<SCCollectiveLoginActivity> {
    private val superMemberInjector: MemberInjector<SCActivity> = `SCActivity$$MemberInjector`()

    override fun inject(activity: SCCollectiveLoginActivity, scope: Scope) {
        // Parent fields are injected first, following the class hierarchy.
        superMemberInjector.inject(activity, scope)
        activity.facebookAuthenticator = scope.getInstance(SCFacebookAuthenticator::class.java)
        activity.googleAuthenticator = scope.getInstance(SCGoogleAuthenticator::class.java)
        activity.presenter = scope.getInstance(LoginContract.LoginPresenterContract::class.java)
        activity.collectiveNavigator = scope.getInstance(SCCollectiveLoginNavigator::class.java)
        activity.toastUtil = scope.getInstance(SCToastUtil::class.java)
        activity.featureResolver = scope.getInstance(FeatureResolver::class.java)
        activity.smartLockCredentialMapper = scope.getInstance(SCSmartLockCredentialPresentationMapper::class.java)
        activity.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil::class.java)
    }
}
