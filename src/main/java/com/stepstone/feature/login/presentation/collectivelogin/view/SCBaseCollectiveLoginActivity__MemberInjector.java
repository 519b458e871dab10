/*
 * Fills the injected fields of an SCBaseCollectiveLoginActivity from a Toothpick scope. The
 * SCActivity base fields are set first through the parent injector; then the Facebook and Google
 * authenticators, the presenter, the navigator, the toast and keyboard helpers, the feature
 * resolver and the SmartLock credential mapper are each fetched from the scope by type.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.util.message.SCToastUtil;
import background.FeatureResolver;
import com.stepstone.feature.login.presentation.collectivelogin.facebook.SCFacebookAuthenticator;
import com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleAuthenticator;
import com.stepstone.feature.login.presentation.collectivelogin.navigator.SCCollectiveLoginNavigator;
import com.stepstone.feature.login.presentation.collectivelogin.view.mapper.SCSmartLockCredentialPresentationMapper;

import app.feature.login.presentation.collectivelogin.presenter.CollectiveLoginContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseCollectiveLoginActivity__MemberInjector implements MemberInjector<SCBaseCollectiveLoginActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCBaseCollectiveLoginActivity target, Scope scope) {
    // Running the base injector first means the activity's inherited fields are set before any of
    // its own.
    superMemberInjector.inject(target, scope);
    target.facebookAuthenticator = scope.getInstance(SCFacebookAuthenticator.class);
    target.googleAuthenticator = scope.getInstance(SCGoogleAuthenticator.class);
    // The presenter is looked up by the CollectiveLoginContract type, so the activity receives
    // whatever the scope binds to that type.
    target.presenter = scope.getInstance(CollectiveLoginContract.class);
    target.collectiveNavigator = scope.getInstance(SCCollectiveLoginNavigator.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.smartLockCredentialMapper = scope.getInstance(SCSmartLockCredentialPresentationMapper.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
  }
}
