package app.createalert

/**
 * The search an alert is being created for, while the create sheet is open.
 */
data class AlertDraft(
    val what: String = "",
    val where: String = "",
    val radius: Int = 30,
    val filters: List<String> = emptyList(),
)
