package taptarget

/**
 * Callbacks of a contextual hint (a tap target shown over a view): SCContextualHintsUtil reports taps on the
 * target (single and double) and the screens that show a hint react to them.
 */
interface TapTargetListener {
    fun onTargetClick()

    fun onOuterClick() {}

    fun onTargetCancel() {}

    fun onSingleClick() {}

    fun onDoubleClick() {}
}
