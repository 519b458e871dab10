package com.stepstone.base.presentation.applynownative.view.card.contactdetail

import com.stepstone.base.util.SCDateFormatter

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick member injector that supplies the date formatter of the component.
 */
class `SCApplyNowNativeContactDetailsComponent$$MemberInjector` : MemberInjector<SCApplyNowNativeContactDetailsComponent> {

    /**
     * Fills the formatter that setCoverLetterUpdateDate uses, taken from the given scope.
     */
    override fun inject(target: SCApplyNowNativeContactDetailsComponent, scope: Scope) {
        target.dateFormatter = scope.getInstance(SCDateFormatter::class.java)
    }
}
