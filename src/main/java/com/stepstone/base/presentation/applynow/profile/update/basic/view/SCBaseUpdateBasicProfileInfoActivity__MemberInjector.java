/*
 * Toothpick member injector that sets the activity's presenter and soft-keyboard helper fields
 * from the scope passed to inject.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view;

import contract.UpdateBasicProfileContract;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseUpdateBasicProfileInfoActivity__MemberInjector implements MemberInjector<SCBaseUpdateBasicProfileInfoActivity> {

  @Override public void inject(SCBaseUpdateBasicProfileInfoActivity target, Scope scope) {
    // Looked up by the contract interface, so the scope's binding for that type decides which
    // presenter the activity gets.
    target.presenter = scope.getInstance(UpdateBasicProfileContract.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
  }
}
