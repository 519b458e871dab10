/*
 * Contract for a bridge error: a readable message plus a numeric code.
 */
package app.webbridge.event

interface WebBridgeErrorInfo {
    val message: String
    val code: Int
}
