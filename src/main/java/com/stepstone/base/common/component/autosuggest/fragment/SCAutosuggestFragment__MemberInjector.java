/*
 * Fills the fragment's injected fields from the given scope: the SCFragment base fields first
 * through its own injector, then the presenter factory, keyboard, spannable and mapper helpers.
 * Each field is resolved with scope.getInstance, so every one of these types must be available in
 * that scope or an ancestor before the fragment is set up.
 */
package com.stepstone.base.common.component.autosuggest.fragment;

import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.screen.autosuggest.presenter.SCAutosuggestPresenterFactory;
import com.stepstone.base.util.text.SCSpannableUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAutosuggestFragment__MemberInjector implements MemberInjector<SCAutosuggestFragment> {
  private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCAutosuggestFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.presenterFactory = scope.getInstance(SCAutosuggestPresenterFactory.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.spannableUtil = scope.getInstance(SCSpannableUtil.class);
    target.autoSuggestMapper = scope.getInstance(SCAutoSuggestMapper.class);
  }
}
