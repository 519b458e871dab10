package app.util2

import android.os.Bundle
import util.bundleToString

/** Readable dumps of bundles for error messages. */
object BundleUtils {

    /** The bundle's keys and values, or "null" for no bundle (see [bundleToString]). */
    @JvmStatic
    fun toDebugString(bundle: Bundle?): String = bundleToString(bundle)
}
