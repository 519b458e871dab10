/*
 * Wraps the Content composable in a class, passing the link, title and back callback straight
 * through without changing them.
 */
package app.externallink

import android.net.Uri

import androidx.compose.runtime.Composable

internal class ExternalLinkRouter {

    @Composable
    fun makeExternalLinkWebView(
        url: Uri,
        title: String,
        onBackClicked: () -> Unit,
    ) {
        Content(
            url = url,
            title = title,
            onBackClicked = onBackClicked,
        )
    }
}
