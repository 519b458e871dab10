package app.request

import android.net.Uri

/**
 * The password-reset web page to open: the harmonised host's reset path for the current locale.
 */
data class ResetPasswordRequest(val uri: Uri)
