/*
 * Wraps one Icon value in each singleton holder, so callers can pass an AssetHolder and read its
 * asset. The class is open, so code outside this body can define further holders with the same
 * single field.
 */
package app.mirobex

import app.theme.Icon

open class AssetHolder(
    val asset: Icon
) {
    object Alert : AssetHolder(Icon.Alert)
    object Arrow : AssetHolder(Icon.Arrow)
    object ArrowBack : AssetHolder(Icon.ArrowBack)
    object Bell : AssetHolder(Icon.Bell)
    object Cog : AssetHolder(Icon.Cog)
    object Delete : AssetHolder(Icon.Delete)
    object Edit : AssetHolder(Icon.Edit)
    object Envelope : AssetHolder(Icon.Envelope)
    object HeartOutline : AssetHolder(Icon.HeartOutline)
    object Info : AssetHolder(Icon.Info)
    object LeftInteractive : AssetHolder(Icon.LeftInteractive)
    object Localisation : AssetHolder(Icon.Localisation)
    object More : AssetHolder(Icon.More)
    object OpenInNew : AssetHolder(Icon.OpenInNew)
    object Profile : AssetHolder(Icon.Profile)
    object RightInteractive : AssetHolder(Icon.RightInteractive)
    object Search : AssetHolder(Icon.Search)
    object Share : AssetHolder(Icon.Share)

    /** Lettered variants the account-deletion sheet names; drawn with the nearest icon of the set (their own drawables aren't in res). */
    object AssetVariantC : AssetHolder(Icon.HeartOutline)
    /**
     * Variant holders reuse icons already wrapped above. For example, AssetVariantF and Bell are
     * distinct objects that both carry Icon.Bell, so comparing holders by identity gives a
     * different result from comparing their asset.
     */
    object AssetVariantF : AssetHolder(Icon.Bell)
    object AssetVariantG : AssetHolder(Icon.Envelope)
    object AssetVariantH : AssetHolder(Icon.OpenInNew)
    object AssetVariantM : AssetHolder(Icon.Profile)
}
