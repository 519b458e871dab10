/*
 * Abstract name-label pair whose equality and hash depend only on those two values and the
 * concrete class.
 */
package app.network3

/**
 * Request header name and label wrapper.
 */
abstract class RequestHeader {
    abstract val name: String
    abstract val label: String

    override fun toString(): String {
        return "$name:$label"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes two different subclasses unequal even with matching name and
        // label.
        if (javaClass != other?.javaClass) return false

        other as RequestHeader

        if (name != other.name) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // Combined hash, consistent with equals.
        var result = name.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }
}
