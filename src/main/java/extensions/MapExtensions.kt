package extensions

/**
 * Puts [value] under [key] only when it is not null; a null value leaves the map unchanged.
 */
fun <K, V : Any> MutableMap<K, in V>.putIfNotNull(key: K, value: V?) {
    if (value != null) put(key, value)
}
