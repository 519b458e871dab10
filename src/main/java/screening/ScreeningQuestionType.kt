package screening

/**
 * The kinds of screening question the form can show; UNKNOWN stands for any kind the server names
 * that the app does not know.
 */
enum class ScreeningQuestionType {
    SINGLE_CHOICE,
    CONSENT,
    OPEN_QUESTION,
    NUMBER,
    TOGGLE,
    UNKNOWN
}
