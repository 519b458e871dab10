/*
 * Wraps a URL string in a value type whose equality, hash code and string form all come from that
 * string alone.
 */
package app.network.url

class Url(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Url) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
