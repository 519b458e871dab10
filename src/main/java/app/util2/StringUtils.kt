package app.util2

object StringUtils {
    /** The text itself, or null when it is null, empty or only whitespace. */
    fun nullIfBlank(text: String?): String? = if (text.isNullOrBlank()) null else text
}
