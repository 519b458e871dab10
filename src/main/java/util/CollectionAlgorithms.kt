package util

/**
 * Runs an [Algorithm] that picks part of a collection.
 */
object CollectionAlgorithms {

    interface Algorithm<T> {
        fun apply(items: Collection<T>): Collection<T>
    }

    @JvmStatic
    fun <T> find(items: Collection<T>, algorithm: Algorithm<T>): Collection<T> = algorithm.apply(items)
}
