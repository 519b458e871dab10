/*
 * Function object that, given a SCProfileSectionNavigator, calls its openGoodCoSecondary and
 * returns Unit. SCGoodCoStateFactory attaches its one shared instance to the no-subtitle alert
 * state.
 */
package com.stepstone.base.presentation.profile.section.view.state;

import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoSubtitleAction extends Lambda implements Function1 {
  /**
   * Holds no state, so this single instance is shared by every no-subtitle state.
   */
  public static final NoSubtitleAction INSTANCE = new NoSubtitleAction();

  @Override
  public Object invoke(Object p1) {
    navigate((SCProfileSectionNavigator)p1);
    return Unit.INSTANCE;
  }

  public final void navigate(SCProfileSectionNavigator it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    it.openGoodCoSecondary();
  }

  NoSubtitleAction() {
    super(1);
  }
}
