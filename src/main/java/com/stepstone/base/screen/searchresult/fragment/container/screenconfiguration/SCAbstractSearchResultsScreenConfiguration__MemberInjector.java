/*
 * Sets the activity field of an SCAbstractSearchResultsScreenConfiguration from the given
 * Toothpick scope. The subclass injectors shown here call this first, before filling their own
 * fields.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import com.stepstone.base.common.activity.SCActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractSearchResultsScreenConfiguration__MemberInjector implements MemberInjector<SCAbstractSearchResultsScreenConfiguration> {
  @Override public void inject(SCAbstractSearchResultsScreenConfiguration target, Scope scope) {
    target.activity = scope.getInstance(SCActivity.class);
  }
}
