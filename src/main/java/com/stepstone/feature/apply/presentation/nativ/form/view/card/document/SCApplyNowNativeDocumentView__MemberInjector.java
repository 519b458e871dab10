/*
 * Fills the card's date formatter field from the given Toothpick scope, so that scope must be able
 * to supply an SCDateFormatter.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view.card.document;

import com.stepstone.base.util.SCDateFormatter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowNativeDocumentView__MemberInjector implements MemberInjector<SCApplyNowNativeDocumentView> {
  @Override
  public void inject(SCApplyNowNativeDocumentView target, Scope scope) {
    target.dateFormatter = scope.getInstance(SCDateFormatter.class);
  }
}
