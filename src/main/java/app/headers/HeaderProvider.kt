/*
 * Contract for supplying a map of header names to values.
 */
package app.headers

interface HeaderProvider {
    fun getHeaders(): Map<String, String>
}
