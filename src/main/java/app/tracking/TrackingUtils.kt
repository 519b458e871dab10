/*
 * Supplies a Compose composition local for a Uri that defaults to null, and a Uri extension that
 * reads a tracking query parameter.
 */
package app.tracking

import android.net.Uri
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import java.util.Locale

// Query parameter names are compared against these in upper case.
private val trackingKeys = listOf("CID", "DCMP")

val emptyUriState: ProvidableCompositionLocal<Uri?> = compositionLocalOf { null }

fun Uri.getTrackingParameter(): String? {
    val trackingParamName = queryParameterNames
        .find { queryParam -> queryParam.uppercase(Locale.UK) in trackingKeys }
    return trackingParamName?.let { getQueryParameter(it) }
}
