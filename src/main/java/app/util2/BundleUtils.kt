package app.util2

import android.os.Bundle

/** Readable dumps of bundles for error messages. */
object BundleUtils {

    /** "Bundle[key=value, ...]", or "null" for no bundle. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun toDebugString(bundle: Bundle?): String =
        bundle?.keySet()?.joinToString(prefix = "Bundle[", postfix = "]") { "$it=${bundle.get(it)}" } ?: "null"
}
