package app.jobalert3

/**
 * Gives a T on demand through get, taking no input.
 */
interface Supplier<T> {
    fun get(): T
}
