package app.contract

/**
 * Provides a label.
 */
fun interface LabelProvider {
    /**
     * Returns the label.
     */
    fun getLabel(): String
}
