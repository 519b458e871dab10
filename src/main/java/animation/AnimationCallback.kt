package animation

/**
 * Called once all views of one show or hide call have finished animating.
 */
fun interface AnimationCallback {
    fun onFinished()

    companion object {
        @JvmField
        val NO_OP = AnimationCallback { }
    }
}
