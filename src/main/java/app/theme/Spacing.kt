/*
 * Defines a fixed scale of spacing sizes as sealed singletons, each carrying its size in
 * density-independent pixels, so layouts choose from named steps rather than raw dp values.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class Spacing(val value: Dp) {
    /**
     * Each object's number equals its dp value.
     */
    object Spacing0: Spacing(0.dp)
    object Spacing1: Spacing(1.dp)
    object Spacing2: Spacing(2.dp)
    object Spacing4: Spacing(4.dp)
object Spacing6 : Spacing(6.dp)
    object Spacing8: Spacing(8.dp)
    object Spacing12: Spacing(12.dp)
    object Spacing16: Spacing(16.dp)
    object Spacing18: Spacing(18.dp)
    object Spacing20: Spacing(20.dp)
    object Spacing24: Spacing(24.dp)
    object Spacing28: Spacing(28.dp)
object Spacing30 : Spacing(30.dp)
object Spacing32 : Spacing(32.dp)
object Spacing36 : Spacing(36.dp)
object Spacing40 : Spacing(40.dp)
    object Spacing48: Spacing(48.dp)
    object Spacing72: Spacing(72.dp)
    object Spacing128: Spacing(128.dp)
}
