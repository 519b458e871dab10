/*
 * Holds the values the criteria states share while a strategy runs; for example,
 * SCRequestCriteriaState writes items and SCUpdateDialogAdapterState reads selectedItems. All
 * start as null.
 */
package com.stepstone.base.screen.search.component.criteria.strategy

import alerts.NamedOption
import strategy.StrategyBase
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.component.criteria.state.CriteriaBaseState

abstract class CriteriaStrategy : StrategyBase<CriteriaBaseState>() {
    var label: String? = null
    var title: String? = null
    var selectedItems: List<Criterion>? = null
    var items: List<NamedOption>? = null
}
