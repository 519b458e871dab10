package app.jobalert3

/**
 * CollectionUtils.filter, find and mapFiltered test each value with apply.
 */
interface Predicate<T> {
    fun apply(value: T): Boolean
}
