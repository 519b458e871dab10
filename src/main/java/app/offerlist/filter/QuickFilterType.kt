package app.offerlist.filter

import od.c_2

/**
 * The strings passed to c_2 are identical to the property names.
 */
data class QuickFilterType(
    @c_2("name")
    val name: String,
    @c_2("sectionServerId")
    val sectionServerId: String,
    @c_2("trackSectionId")
    val trackSectionId: String,
    @c_2("isInstant")
    val isInstant: Boolean
)
