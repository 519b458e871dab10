/*
 * Assigns the urlBuilder field of SCShowApplyPageState from the scope, keyed by the SCUrlBuilder
 * class.
 */
package com.stepstone.base.screen.applynow.state.internal;

import com.stepstone.base.util.SCUrlBuilder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShowApplyPageState$$MemberInjector implements MemberInjector<SCShowApplyPageState> {
  @Override public void inject(SCShowApplyPageState target, Scope scope) {
    target.urlBuilder = scope.c(SCUrlBuilder.class);
  }
}
