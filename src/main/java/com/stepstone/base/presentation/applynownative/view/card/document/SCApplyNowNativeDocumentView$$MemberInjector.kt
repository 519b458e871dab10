/*
 * Resolves an SCDateFormatter from the given Toothpick scope by class and assigns it straight to
 * the view's dateFormatter field.
 */
package com.stepstone.base.presentation.applynownative.view.card.document

import com.stepstone.base.util.SCDateFormatter
import toothpick.MemberInjector
import toothpick.Scope

class `SCApplyNowNativeDocumentView$$MemberInjector` : MemberInjector<SCApplyNowNativeDocumentView> {
    override fun inject(view: SCApplyNowNativeDocumentView, scope: Scope) {
        view.dateFormatter = scope.getInstance(SCDateFormatter::class.java)
    }
}
