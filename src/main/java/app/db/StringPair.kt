package app.db

/**
 * Implementations supply two string values through read-only properties.
 */
interface StringPair {
    val first: String
    val second: String
}
