package app.jobalert3

/**
 * Each mode has a distinct Int value, from DONT_CREATE 0 to CREATE_BOTH 3.
 */
enum class AlertCreationMode(val value: Int) {
    DONT_CREATE(0),
    CREATE_PUSH(1),
    CREATE_EMAIL(2),
    CREATE_BOTH(3)
}
