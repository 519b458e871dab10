package extras

import android.app.Activity

/**
 * The int extra under [key] of the activity's intent, read on first use; 0 when the intent has
 * none.
 */
fun Activity.requireIntExtra(key: String): Lazy<Int> = lazy { intent.getIntExtra(key, 0) }

/**
 * The boolean extra under [key] of the activity's intent, read on first use; [defaultValue] when
 * the intent has none.
 */
fun Activity.requireBooleanExtra(key: String, defaultValue: Boolean): Lazy<Boolean> = lazy { intent.getBooleanExtra(key, defaultValue) }
