package app.mirobex

import app.resources.Drawables
import app.theme.Pictogram

/**
 * A fixed illustration of the design system; asset holds its drawable.
 */
open class ImageAsset(val asset: Pictogram) {
    object EmptyState : ImageAsset(Pictogram(Drawables.img_empty_state))
}
