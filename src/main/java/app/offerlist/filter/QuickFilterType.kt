package app.offerlist.filter

import com.google.gson.annotations.SerializedName

/**
 * The strings passed to SerializedName are identical to the property names.
 */
data class QuickFilterType(
    @SerializedName("name")
    val name: String,
    @SerializedName("sectionServerId")
    val sectionServerId: String,
    @SerializedName("trackSectionId")
    val trackSectionId: String,
    @SerializedName("isInstant")
    val isInstant: Boolean
)
