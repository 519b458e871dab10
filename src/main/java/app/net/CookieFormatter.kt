/*
 * Joins headers as name=value pairs separated by ";" with no spaces, e.g. "a=1;b=2".
 */
package app.net

fun List<HttpHeader>.joinCookies(): String {
    return joinToString(";") { it.toString() }
}
