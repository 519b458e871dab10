/*
 * A name=value pair with value equality, so equal pairs compare and hash alike; toString rebuilds
 * the name=value form, so Path and / give Path=/.
 */
package headers

class Attribute(val name: String, val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attribute) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "$name=$value"
    }
}
