package app.mirobex

/**
 * The states a text field is drawn in; TextFieldConfig maps each to its colours. Default is the
 * resting state (Enabled).
 */
sealed interface TextFieldInteraction {
    object Enabled : TextFieldInteraction
    object Focused : TextFieldInteraction
    object Pressed : TextFieldInteraction
    class Error(val message: String? = null) : TextFieldInteraction

    companion object {
        val Default: TextFieldInteraction = Enabled
    }
}
