/*
 * A Toothpick member injector that fills the component's @Inject fileFormatStringProvider field
 * with the instance found in the given scope.
 */
package com.stepstone.base.presentation.applynownative.view.card.additionaldocuments

import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import toothpick.MemberInjector
import toothpick.Scope

class `SCApplyNowNativeAdditionalDocumentsComponent$$MemberInjector` : MemberInjector<SCApplyNowNativeAdditionalDocumentsComponent> {

    override fun inject(target: SCApplyNowNativeAdditionalDocumentsComponent, scope: Scope) {
        with(target) {
            fileFormatStringProvider = scope.getInstance(SCFileFormatStringProvider::class.java)
        }
    }
}
