/*
 * Exposes the drawable ids of the app's icons as properties of one object, so callers can name an
 * icon without reaching into R directly. Each property copies its id from R.drawable when the
 * object is first accessed, and the property name repeats the resource name exactly.
 */
package app.resources

/** Drawable ids of the design system's icons (res/drawable/ic_*.xml). */
object Drawables {
    val ic_alert = R.drawable.ic_alert
    val ic_arrow = R.drawable.ic_arrow
    /**
     * The empty-state illustration is listed here too, under its img_ resource name, alongside the
     * icon ids.
     */
    val img_empty_state = R.drawable.img_empty_state
    val ic_arrow_back = R.drawable.ic_arrow_back
    val ic_bell = R.drawable.ic_bell
    val ic_close_interactive = R.drawable.ic_close_interactive
    val ic_cog = R.drawable.ic_cog
    val ic_delete = R.drawable.ic_delete
    val ic_edit = R.drawable.ic_edit
    val ic_envelop = R.drawable.ic_envelop
    val ic_facebook = R.drawable.ic_facebook
    val ic_google = R.drawable.ic_google
    val ic_heart_outline = R.drawable.ic_heart_outline
    val ic_info = R.drawable.ic_info
    val ic_left_interactive = R.drawable.ic_left_interactive
    val ic_localisation = R.drawable.ic_localisation
    val ic_more = R.drawable.ic_more
    val ic_open_in_new = R.drawable.ic_open_in_new
    val ic_preview = R.drawable.ic_preview
    val ic_preview_off = R.drawable.ic_preview_off
    val ic_profile = R.drawable.ic_profile
    val ic_right_interactive = R.drawable.ic_right_interactive
    val ic_search = R.drawable.ic_search
    val ic_share = R.drawable.ic_share
    val ic_tick = R.drawable.ic_tick
    val ic_tick_filled = R.drawable.ic_tick_filled
}
