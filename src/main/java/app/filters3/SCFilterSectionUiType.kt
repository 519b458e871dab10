package app.filters3

/**
 * How a filter section is shown on the filters screen; its view type is the adapter's child view type.
 */
enum class SCFilterSectionUiType {
    LIST_SINGLE,
    LIST_MULTI,
    PICKER_DOUBLE;

    fun getViewType(): Int = ordinal

    companion object {
        @JvmStatic
        fun fromViewType(viewType: Int): SCFilterSectionUiType = entries[viewType]
    }
}
