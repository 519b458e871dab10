package maputils

/**
 * Puts [value] under [key] only when the map has no value for it yet, so values the caller set
 * are kept. Returns the value now held under the key.
 */
fun <K, V> MutableMap<K, V>.getOrPutValue(key: K, value: V): V = getOrPut(key) { value }

/**
 * Puts [value] under [key] unless it is null or blank; a blank value leaves the map unchanged.
 */
fun <K> MutableMap<K, String>.putIfNotBlank(key: K, value: String?) {
    if (!value.isNullOrBlank()) put(key, value)
}
