package extensions

/**
 * True for a null collection or one with fewer than [size] elements.
 */
fun Collection<*>?.isNullOrSmallerThan(size: Int): Boolean = this == null || this.size < size
