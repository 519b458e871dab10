/*
 * Fills the injected provider field of SCOfferSearchResultsItemViewHolder by asking the given
 * Toothpick scope for an SCJobApplicationStateDataProvider instance, replacing any value already
 * there.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder

import com.stepstone.base.util.SCJobApplicationStateDataProvider
import toothpick.MemberInjector
import toothpick.Scope

class `SCOfferSearchResultsItemViewHolder$$MemberInjector` : MemberInjector<SCOfferSearchResultsItemViewHolder> {

    override fun inject(target: SCOfferSearchResultsItemViewHolder, scope: Scope) {
        target.jobApplicationStateDataProvider = scope.getInstance(SCJobApplicationStateDataProvider::class.java)
    }
}
