package app.joblist

import app.offerlist.filter.QuickFilterType

/** The quick-filter config JSON: {"types": [...]}. */
data class QuickFilterTypeResponse(val types: List<QuickFilterType>)
