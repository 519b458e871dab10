package app.jobalert3

/**
 * Defaults are DONT_CREATE, lastWhatId -1 and an empty viewed list.
 */
data class AutomaticJobAlertData(
    val createAutomaticJobAlert: AlertCreationMode = AlertCreationMode.DONT_CREATE,
    val lastWhatId: Int = -1,
    val viewedListingSinceWhatChange: List<String> = emptyList()
)
