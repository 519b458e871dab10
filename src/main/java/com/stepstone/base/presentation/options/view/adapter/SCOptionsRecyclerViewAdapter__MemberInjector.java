/*
 * Fills the adapter's two @Inject fields by looking up each type in the scope it is given.
 */
package com.stepstone.base.presentation.options.view.adapter;

import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.SCUserProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOptionsRecyclerViewAdapter__MemberInjector implements MemberInjector<SCOptionsRecyclerViewAdapter> {
  @Override
  public void inject(SCOptionsRecyclerViewAdapter target, Scope scope) {
    target.drawableUtil = scope.getInstance(SCDrawableUtil.class);
    target.userProvider = scope.getInstance(SCUserProvider.class);
  }
}
