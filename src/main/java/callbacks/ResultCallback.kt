package callbacks

/**
 * Single-method callback that reports a boolean outcome to the caller.
 */
interface ResultCallback {

    fun onResult(result: Boolean)
}
