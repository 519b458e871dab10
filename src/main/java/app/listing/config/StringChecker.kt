/*
 * Declares a pair of checks on a nullable string, one accepting and one rejecting.
 */
package app.listing.config

interface StringChecker {
    fun accepts(phone: String?): Boolean
    fun rejects(phone: String?): Boolean
}
