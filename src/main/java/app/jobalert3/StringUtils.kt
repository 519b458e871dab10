package app.jobalert3

import android.text.TextUtils
import java.util.Locale

private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

/**
 * A null string contains no letter or digit.
 */
fun String?.containsLetterOrDigit(): Boolean {
    if (this == null) {
        return false
    }
    for (element in this) {
        if (element.isLetterOrDigit()) {
            return true
        }
    }
    return false
}

fun ByteArray.toHexString(): String {
    // Each byte becomes two hex characters.
    val buffer = CharArray((size * 2))
    var bufferIndex = 0
    for (element in this) {
        val low = element.toInt() and 0x0F
        // and and ushr have equal precedence and group left to right, so this is (x and 0xFF) ushr
        // 4, which gives 0..15 even for negative bytes: -1 gives "FF" and 0x1A gives "1A".
        val high = (element.toInt()) and 0xFF ushr 4
        buffer[bufferIndex++] = HEX_DIGITS[high]
        buffer[bufferIndex++] = HEX_DIGITS[low]
    }
    return String(buffer)
}

fun <T> Collection<T>.joinToString(provider: Transformer<T, String>): String {
    return joinToStringWithSeparator(provider, ',')
}

fun <T> Collection<T>.joinToStringWithSeparator(provider: Transformer<T, String>, separator: Char): String {
    val sb = StringBuilder()
    for (x in this) {
        sb.append(provider.transform(x)).append(separator)
    }
    val length = sb.length
    // An empty collection leaves the builder empty and returns "".
    if (length >= 1) {
        sb.delete(length - 1, length) // drop the trailing separator
    }
    return sb.toString()
}

/**
 * Returns the case-insensitive start indices of [pattern] in [string]; a one-character pattern yields at most one index.
 */
fun indicesOf(
    string: String,
    pattern: String
): IntArray {
    val isCharPattern: Boolean = pattern.length == 1
    if (string.isEmpty() || pattern.isEmpty()) {
        return IntArray(0)
    }
    var indices = IntArray(0)
    var offset = 0

    while (offset < string.length) {
        string.indexOfIgnoringCase(pattern, offset).let {
            if (it != -1) {
                // The array grows by one slot per match, copying the existing indices.
                indices = indices.copyOf(indices.size + 1)
                indices[indices.size - 1] = it
                if (isCharPattern) return indices
                // The search resumes after the match, so matches never overlap: "aaaa" with "aa"
                // gives 0 and 2.
                offset = it + pattern.length
            } else return indices
        }
    }
    return indices
}

/**
 * Both sides are lowercased with a fixed locale, so the match does not depend on the device
 * locale.
 */
private fun String.indexOfIgnoringCase(pattern: String, start: Int): Int {
    return TextUtils.indexOf(
        lowercase(Locale.UK),
        pattern.lowercase(Locale.UK),
        start
    )
}

/**
 * Null and empty both count as blank.
 */
fun String?.isBlank(): Boolean {
    if (this == null) {
        return true
    }
    for (char in this) {
        if (!Character.isWhitespace(char)) {
            return false
        }
    }
    return true
}

fun CharSequence?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * Returns null for a null collection, not "".
 */
fun <T> Collection<*>?.joinCollection(separator: T, prefix: String?): String? {
    return this?.iterator()?.joinIterator(separator, prefix)
}

/**
 * Joins the elements with [separator], putting [prefix] before each non-null element; null elements add nothing.
 */
fun <T> Iterator<*>?.joinIterator(separator: T, prefix: String?): String? {
    return this?.let {
        if (!it.hasNext()) return ""
        val elementPrefix = prefix ?: ""
        val firstElement = it.next()
        if (!it.hasNext()) {
            // A single null element gives "".
            return@let if (firstElement == null) "" else (elementPrefix + firstElement)
        }
        // two or more elements
        StringBuilder(256).apply {
            firstElement?.let {
                append(elementPrefix)
                append(it)
            }
            while (it.hasNext()) {
                // The separator is still added next to null elements, so a, null, b with "," and
                // prefix "#" gives "#a,,#b".
                this.append(separator)
                it.next()?.let {
                    append(elementPrefix)
                    append(it)
                }
            }
        }.toString()
    }
}

fun String.collapseWhitespace(): String {
    // Leading whitespace is removed, and every other run, including trailing whitespace, becomes
    // one space: "  a \n b  " gives "a b ".
    return replace("^\\s+".toRegex(), "").replace("\\s+".toRegex(), " ")
}
