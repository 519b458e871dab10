package tracking

import androidx.compose.runtime.compositionLocalOf
import app.tracking6.TrackingProviders

/**
 * The trackers the composables below report to; none unless a screen provides its own.
 */
val LocalTrackers = compositionLocalOf { TrackingProviders(emptySet()) }
