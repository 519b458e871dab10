package util

import android.os.Bundle

/** A readable dump of the bundle's keys and values for error messages; "null" for no bundle. */
fun bundleToString(bundle: Bundle?): String =
    bundle?.keySet()?.joinToString(prefix = "Bundle{", postfix = "}") { key -> "$key=${bundle.get(key)}" } ?: "null"
