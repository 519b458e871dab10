package app.deeplink

import android.net.Uri
import androidx.compose.runtime.staticCompositionLocalOf

/** The Uri the authentication screen was opened with (null when it was not opened by a link). */
val LocalDeepLinkUri = staticCompositionLocalOf<Uri?> { null }
