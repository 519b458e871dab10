/*
 * Vertical divider for the offer list that replaces the default divider drawable with the
 * offer-list spacer.
 */
package app.offers.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources2.DrawableIds
import androidx.appcompat.content.res.AppCompatResources

class OfferListDividerDecoration(context: Context) :
    DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {

    init {
        val spacer = AppCompatResources.getDrawable(context, DrawableIds.sc_offer_list_spacer)
        // If the resource resolves to null, the default divider stays.
        spacer?.let(::setDrawable)
    }
}
