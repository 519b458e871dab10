/*
 * A name/value pair that is equal to another only when both fields match, hashes both fields and
 * prints as name=value, the form joinCookies relies on.
 */
package app.net

class HttpHeader(
    val name: String,
    val value: String
) {    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpHeader) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + value.hashCode()
    }

    override fun toString() = "$name=$value"
}
