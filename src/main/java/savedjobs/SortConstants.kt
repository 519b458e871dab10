/*
 * Sort field key and order taken from the date-descending option.
 */
package savedjobs

import obvania.SortingOption

val sortFieldName: String = SortingOption.DATE_DESCENDING.sortField.key
val sortOrderName: String = SortingOption.DATE_DESCENDING.sortOrder.order
