package app.jobalert3

/**
 * Each call returns a new list that the caller owns and may change.
 */
object ListFactory {
    /**
     * Functionally similar to java.util.Collections.singletonList(T).
     *
     * Returns a mutable List rather than an immutable one, so you can add elements to it.
     */
    fun <T> listOfOne(x: T): java.util.ArrayList<T> {
        val result = arrayListOf<T>()
        result.add(x)
        return result
    }
}
