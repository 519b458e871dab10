package login

import androidx.compose.runtime.staticCompositionLocalOf

/** Where the current login flow was started from; UNDEFINED unless the host provides it. */
val LocalLoginSource = staticCompositionLocalOf { LoginSource.UNDEFINED }
