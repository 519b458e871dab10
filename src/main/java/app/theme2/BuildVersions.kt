/*
 * Checks whether the running device's SDK level reaches Android Q, S or Tiramisu.
 */
package app.theme2

import android.os.Build

fun isQOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
fun isSOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
fun isTiramisuOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
