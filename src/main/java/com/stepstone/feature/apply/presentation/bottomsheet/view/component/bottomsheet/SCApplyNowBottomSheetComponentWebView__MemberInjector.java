/*
 * Fills the four dependency fields of an SCApplyNowBottomSheetComponentWebView from a Toothpick
 * scope: the Android objects factory, the web-app interface, the URI helper and the auth header
 * provider.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.SCAuthHeaderProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.feature.apply.presentation.internal.webview.SCApplyNowWebAppInterface;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowBottomSheetComponentWebView__MemberInjector implements MemberInjector<SCApplyNowBottomSheetComponentWebView> {
  @Override public void inject(SCApplyNowBottomSheetComponentWebView target, Scope scope) {
    // Each lookup goes straight to the scope passed in, and no parent injector is called first, so
    // only these four fields are set here.
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.applyNowWebAppInterface = scope.getInstance(SCApplyNowWebAppInterface.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
    target.authHeaderProvider = scope.getInstance(SCAuthHeaderProvider.class);
  }
}
