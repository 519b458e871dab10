/*
 * Pairs an icon with a string resource id for its text.
 */
package app.accountdeletion

import androidx.annotation.StringRes
import app.mirobex.AssetHolder

internal data class DetailPoint(val icon: AssetHolder, @StringRes val textResId: Int)
