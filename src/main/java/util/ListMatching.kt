package util

/**
 * Pairs each element with the first element of [other] that [matches] it (or null), then adds each
 * element of [other] that matched none, paired with null. [matches] gets (element of other, element).
 */
fun <A, B> List<A>.matchWith(other: List<B>, matches: (B?, A?) -> Boolean): List<Pair<A?, B?>> {
    val matched = map<A, Pair<A?, B?>> { element -> element to other.firstOrNull { matches(it, element) } }
    return matched + other.filter { item -> matched.none { it.second === item } }.map { null to it }
}
