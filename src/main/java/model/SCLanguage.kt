/*
 * Serializable language code and name with value equality, so two instances with the same code and
 * name compare and hash equal.
 */
package model

import java.io.Serializable

class SCLanguage(code: String = "", name: String = "") : Serializable {
    val code: String
    val name: String

    init {
        this.code = code
        this.name = name
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SCLanguage) return false

        val that = o

        if (code != that.code) return false
        return name == that.name
    }

    override fun hashCode(): Int {
        // Combines code, then name, with factor 31, matching equals so that equal languages get
        // equal hashes.
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "SCLanguage(code=" + code + ", name=" + name + ")"
    }
}
