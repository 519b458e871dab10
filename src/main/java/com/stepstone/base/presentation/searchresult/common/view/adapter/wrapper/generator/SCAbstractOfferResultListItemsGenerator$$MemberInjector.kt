/*
 * Toothpick member injector that fills the @Inject field of an
 * SCAbstractOfferResultListItemsGenerator from the given scope.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator

import com.stepstone.base.util.SCResourcesRepository
import toothpick.MemberInjector
import toothpick.Scope

class `SCAbstractOfferResultListItemsGenerator$$MemberInjector` : MemberInjector<SCAbstractOfferResultListItemsGenerator> {
    override fun inject(generator: SCAbstractOfferResultListItemsGenerator, scope: Scope) {
        // The repository is resolved by class from whatever scope the caller passes in.
        generator.resourcesRepository = scope.getInstance(SCResourcesRepository::class.java)
    }
}
