package emailalerts

/**
 * An email job alert (a "Ja" subscription) with its what, where and radius.
 */
data class EmailAlertRecord(
    val id: String,
    val active: Boolean,
    val what: String?,
    val where: String?,
    val radius: Int,
) {
    fun isActive(): Boolean = active
}
