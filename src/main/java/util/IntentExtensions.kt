package util

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * The string extra under [name]; a missing one throws IllegalArgumentException.
 */
fun Intent.requireStringExtra(name: String): String =
    requireNotNull(getStringExtra(name)) { "Missing string extra: $name" }

/**
 * The parcelable extra under [name]; a missing one throws IllegalArgumentException.
 */
inline fun <reified T : Parcelable> Intent.requireParcelableExtra(name: String): T =
    requireNotNull(IntentCompat.getParcelableExtra(this, name, T::class.java)) { "Missing parcelable extra: $name" }
