package collection

/**
 * Compares two versions of a list position by position.
 */
object ListDiff {

    /**
     * The first position at which the two lists hold different elements (compared with equals).
     * When one list is the other with elements added at the end, that is the position of the first
     * added element; lists that are equal give -1.
     */
    fun <T> findIndexOfFirstDifference(first: List<T>, second: List<T>): Int {
        val commonSize = minOf(first.size, second.size)
        for (index in 0 until commonSize) {
            if (first[index] != second[index]) return index
        }
        return if (first.size == second.size) -1 else commonSize
    }
}
