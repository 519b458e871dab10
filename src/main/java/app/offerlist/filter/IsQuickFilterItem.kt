/*
 * Predicate true only for ListItem.Offer instances; null yields false.
 */
package app.offerlist.filter

import com.stepstone.base.core.offerlist.domain.ListItem

val isQuickFilterItem: (Any?) -> Boolean = { it is ListItem.Offer }
