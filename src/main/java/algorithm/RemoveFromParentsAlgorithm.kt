package algorithm

import com.stepstone.base.db.model.FilterItem
import util.CollectionAlgorithms

/**
 * Keeps the items that are not the parent of another item in the same collection, so a selected
 * parent and its selected child count once.
 */
class RemoveFromParentsAlgorithm : CollectionAlgorithms.Algorithm<FilterItem> {
    override fun apply(items: Collection<FilterItem>): Collection<FilterItem> =
        items.filter { item -> items.none { other -> other !== item && other.parent == item } }
}
