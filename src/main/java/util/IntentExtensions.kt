package util

import android.content.Intent

/**
 * The string extra under [name]; a missing one throws IllegalArgumentException.
 */
fun Intent.requireStringExtra(name: String): String =
    requireNotNull(getStringExtra(name)) { "Missing string extra: $name" }
