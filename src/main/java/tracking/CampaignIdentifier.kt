package tracking

import android.net.Uri
import extensions.getQueryParameterIgnoreCase

/** The campaign id ("cid" query parameter) a deep link carries, or null. */
fun getCampaignIdentifier(uri: Uri): String? = uri.getQueryParameterIgnoreCase("cid")
