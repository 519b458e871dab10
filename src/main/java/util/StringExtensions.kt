package util

import java.util.Locale

/** The string with its first character upper-cased (by the default locale); the rest stays as it is. */
fun String.capitalizeFirstLetter(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
