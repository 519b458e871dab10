/*
 * Toothpick member injector that sets the RxTransformer and ApplyStatusRepository fields of
 * SCLoadApplyStatusFromDatabaseState from the given scope, with one getInstance lookup per field.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import app.repository.ApplyStatusRepository;
import com.stepstone.base.util.rx.RxTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadApplyStatusFromDatabaseState$$MemberInjector implements MemberInjector<SCLoadApplyStatusFromDatabaseState> {
  @Override public void inject(SCLoadApplyStatusFromDatabaseState target, Scope scope) {
    target.transformer = scope.getInstance(RxTransformer.class);
    target.applyStatusRepository = scope.getInstance(ApplyStatusRepository.class);
  }
}
