/*
 * Decides whether two nullable collections hold the same elements, where two nulls count as equal
 * and one null does not.
 */
package com.stepstone.base.util

internal class CollectionEqualityUtil {

    fun <T> containsSameElements(
        collection: Collection<T>?,
        otherCollection: Collection<T>?
    ): Boolean {
        return if (collection == null || otherCollection == null) {
            collection == null && otherCollection == null
        } else {
            // Duplicate counts are not compared, so [1,1,2] and [1,2,2] pass.
            collection.size == otherCollection.size
                    && collection.containsAll(otherCollection)
                    && otherCollection.containsAll(collection)
        }
    }
}
