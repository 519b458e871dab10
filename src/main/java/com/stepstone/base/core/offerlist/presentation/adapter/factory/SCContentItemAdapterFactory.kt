/*
 * Picks which `ListPresenter` to build for a content list. `OFFERS_ONLY` uses the plain presenter
 * factory and ignores the position, while `SPLIT_NEW_OFFERS` passes the position to the indexed
 * factory. Hilt scopes one factory to each activity.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.factory

import offerlist.ListPresenter
import app.offerlist.OfferListIndexedPresenter
import app.offerlist.OfferListPresenter
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class SCContentItemAdapterFactory @Inject constructor(
    private val simpleAdapterFactory: OfferListPresenter.OfferListPresenterFactory,
    private val splitAdapterFactory: OfferListIndexedPresenter.IndexedPresenterFactory
) {

    enum class AdapterConfiguration {
        SPLIT_NEW_OFFERS, OFFERS_ONLY
    }

    fun createAdapter(configuration: AdapterConfiguration, position: Int): ListPresenter =
        when (configuration) {
            AdapterConfiguration.OFFERS_ONLY -> simpleAdapterFactory.create()
            AdapterConfiguration.SPLIT_NEW_OFFERS -> splitAdapterFactory.create(position)
        }
}
