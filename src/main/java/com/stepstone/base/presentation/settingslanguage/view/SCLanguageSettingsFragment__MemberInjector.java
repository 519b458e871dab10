/*
 * Injects SCLanguageSettingsFragment's fields: first those handled by
 * SCDialogFragment__MemberInjector, then the presenter.
 */
package com.stepstone.base.presentation.settingslanguage.view;

import com.stepstone.base.common.fragment.SCDialogFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLanguageSettingsFragment__MemberInjector implements MemberInjector<SCLanguageSettingsFragment> {
  private MemberInjector superMemberInjector = new SCDialogFragment__MemberInjector();

  @Override
  public void inject(SCLanguageSettingsFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // Resolved by the LanguageSettingsPresenter interface, so the scope must hold a binding for
    // that interface.
    target.presenter = scope.getInstance(com.stepstone.base.presentation.languagesettings.LanguageSettingsPresenter.class);
  }
}
