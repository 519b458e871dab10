/*
 * Email setting with a nullable name and an enabled flag, defaulting to unnamed and enabled;
 * equality and hashing use both fields, and a null name hashes as 0.
 */
package app.settings.email

class EmailSetting constructor(
    val name: String? = null,
    val isEnabled: Boolean = true
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailSetting) return false

        if (name != other.name) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + isEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmailSetting(name=$name, isEnabled=$isEnabled)"
    }
}
