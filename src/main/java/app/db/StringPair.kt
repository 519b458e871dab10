package app.db

/**
 * Implementations supply two string values through accessor functions.
 */
interface StringPair {
    fun first(): String
    fun second(): String
}
