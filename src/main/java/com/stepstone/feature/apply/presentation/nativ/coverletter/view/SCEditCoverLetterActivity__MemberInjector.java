/*
 * Fills the injected fields of an SCEditCoverLetterActivity from a Toothpick scope, running the
 * SCActivity injector first so inherited fields are set before the activity's own.
 */
package com.stepstone.feature.apply.presentation.nativ.coverletter.view;

import app.feature.apply.core.presentation.contract.coverletter.CoverLetterPresenter;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.util.SCDrawableUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEditCoverLetterActivity__MemberInjector implements MemberInjector<SCEditCoverLetterActivity> {

  private MemberInjector superMemberInjector;

  public SCEditCoverLetterActivity__MemberInjector() {
    superMemberInjector = new SCActivity__MemberInjector();
  }

  public void inject(SCEditCoverLetterActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Fields are assigned directly from another class, so they cannot be private in the activity.
    target.drawableUtil = scope.getInstance(SCDrawableUtil.class);
    // The presenter is requested by its contract interface, so the scope must bind
    // CoverLetterPresenter to an implementation.
    target.mvpPresenter = scope.getInstance(CoverLetterPresenter.class);
  }

}
