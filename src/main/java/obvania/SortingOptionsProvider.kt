package obvania

/**
 * The sorting options the result list offers, in display order.
 */
interface SortingOptionsProvider {
    fun getSortingOptions(): List<SortingOption>
}
