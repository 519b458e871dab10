package extensions

import android.net.Uri

/**
 * The value of the first query parameter whose name equals [name] ignoring case; null when there
 * is none or the URI is not hierarchical.
 */
fun Uri.getQueryParameterIgnoreCase(name: String): String? {
    if (!isHierarchical) return null
    val key = queryParameterNames.firstOrNull { it.equals(name, ignoreCase = true) } ?: return null
    return getQueryParameter(key)
}

/** Whether the URI carries a query parameter named [name]; false when it is not hierarchical. */
fun Uri.hasQueryParameter(name: String): Boolean = isHierarchical && getQueryParameter(name) != null

/** Whether the whole URI text matches [regex]. */
fun Uri.matchesRegex(regex: String): Boolean = toString().matches(Regex(regex))
