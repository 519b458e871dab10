/*
 * Base class for named headers with a payload. Equality needs the same runtime class plus equal
 * name and payload, so two subclasses with identical fields stay unequal; toString prints
 * name:payload.
 */
package headers

abstract class ResponseHeader {

    abstract val name: String
    abstract val payload: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ResponseHeader

        if (name != other.name) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "$name:$payload"
    }
}
