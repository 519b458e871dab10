/*
 * Maps a closed set of icon singletons to drawable resource ids. Callers pick icons by type rather
 * than by raw id, and because the set is sealed, a when over Icon can be exhaustive. Some icons
 * come in pairs, such as Preview and PreviewOff, or Tick and TickFilled.
 */
package app.theme

import app.resources.Drawables

sealed class Icon(val iconResId: Int) {
    object Alert : Icon(Drawables.ic_alert)
    object Arrow : Icon(Drawables.ic_arrow)
    object ArrowBack : Icon(Drawables.ic_arrow_back)
    object Bell : Icon(Drawables.ic_bell)
    object CloseInteractive : Icon(Drawables.ic_close_interactive)
    object Cog : Icon(Drawables.ic_cog)
    object Delete : Icon(Drawables.ic_delete)
    object Edit : Icon(Drawables.ic_edit)
    /**
     * Envelope points at the resource named ic_envelop, so the object name and the resource name
     * differ.
     */
    object Envelope : Icon(Drawables.ic_envelop)
    object Facebook : Icon(Drawables.ic_facebook)
    object Google : Icon(Drawables.ic_google)
    object HeartOutline : Icon(Drawables.ic_heart_outline)
    object Info : Icon(Drawables.ic_info)
    object LeftInteractive : Icon(Drawables.ic_left_interactive)
    object Localisation : Icon(Drawables.ic_localisation)
    object More : Icon(Drawables.ic_more)
    object OpenInNew : Icon(Drawables.ic_open_in_new)
    object Preview : Icon(Drawables.ic_preview)
    object PreviewOff : Icon(Drawables.ic_preview_off)
    object Profile : Icon(Drawables.ic_profile)
    object RightInteractive : Icon(Drawables.ic_right_interactive)
    object Search : Icon(Drawables.ic_search)
    object Share : Icon(Drawables.ic_share)
    object Tick : Icon(Drawables.ic_tick)
    object TickFilled : Icon(Drawables.ic_tick_filled)
}
