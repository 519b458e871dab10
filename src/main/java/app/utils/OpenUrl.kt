package app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the url in the browser (or the app that handles it). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
