/*
 * Toothpick member injector that sets the score use case from the given scope; execute calls it
 * only when the activity can inject.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadActivityScoreState__MemberInjector implements MemberInjector<SCLoadActivityScoreState> {
  @Override
  public void inject(SCLoadActivityScoreState target, Scope scope) {
    target.activityScoreGetScoreUseCase = scope.getInstance(SCActivityScoreGetScoreUseCase.class);
  }
}
