/*
 * Holds one serializable auto-suggest entry; JvmOverloads lets Java callers leave out trailing
 * arguments, which default to empty text or null.
 */
package app.model

import java.io.Serializable

data class AutoSuggestModel @JvmOverloads constructor(
    var description: String = "",
    val type: String? = null,
    val value: String? = null,
    var id: String = ""
) : Serializable {

    override fun toString() = "SCAutoSuggestModel(description=$description, type=$type, value=$value, id=$id)"
}
