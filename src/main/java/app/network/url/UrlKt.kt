/*
 * Wraps a string in a Url as it is, with no parsing or checks.
 */
package app.network.url

fun String.toUrl() = Url(this)
