package resultcode

object ResultCodeResolver {
    /**
     * Maps the two flags to a code from 0 to 3.
     */
    @JvmStatic
    fun resolveCode(
        failed: Boolean,
        retry: Boolean,
    ): Int = when {
        // Check this first, or retry alone would match and return 1 for both flags set.
        failed && retry -> 0
        retry -> 1
        failed -> 2
        else -> 3
    }
}
