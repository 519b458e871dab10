/*
 * Fills the four injected fields of SCApplyNowBottomSheetComponentWebView from a Toothpick scope.
 */
package com.stepstone.base.common.component.bottomsheet

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.presentation.applynowinternal.webview.SCApplyNowWebAppInterface
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.SCUriUtil

import toothpick.MemberInjector
import toothpick.Scope

class `SCApplyNowBottomSheetComponentWebView$$MemberInjector` :
    MemberInjector<SCApplyNowBottomSheetComponentWebView> {

    /**
     * Each field is resolved by its class, so every one of these types must be available in the
     * scope given.
     */
    override fun inject(view: SCApplyNowBottomSheetComponentWebView, scope: Scope) {
        view.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory::class.java)
        view.applyNowWebAppInterface = scope.getInstance(SCApplyNowWebAppInterface::class.java)
        view.uriUtil = scope.getInstance(SCUriUtil::class.java)
        view.authHeaderProvider = scope.getInstance(SCAuthHeaderProvider::class.java)
    }
}
