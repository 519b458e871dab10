package app.text

/**
 * Apply a sequence of mappings to the source string.
 * Each mapping takes the [Map.Entry.key] and replace it with its [Map.Entry.value].
 */
internal fun String.applyMappings(mapping: Map<String, String>): String {
    var base = this
    mapping.entries.forEach { base = base.replace(it.key, it.value) }
    return base
}
