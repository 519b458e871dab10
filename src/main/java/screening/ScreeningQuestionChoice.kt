/*
 * One selectable answer of a screening question, identified by id.
 */
package screening

data class ScreeningQuestionChoice(
    val id: String,
    val answer: String
)
