package screening

/**
 * A screening question of a listing, in the order given by sequenceNumber. options is empty for
 * questions without choices; maxLength is null when the answer's length is not limited.
 */
data class ScreeningQuestion(
    val id: String,
    val key: String,
    val sequenceNumber: Int,
    val text: String,
    val questionType: ScreeningQuestionType,
    val isRequired: Boolean,
    val maxLength: Int?,
    val options: List<ScreeningQuestionChoice>
)
