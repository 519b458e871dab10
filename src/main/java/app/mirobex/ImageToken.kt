package app.mirobex

/**
 * The image to show: a fixed design-system asset.
 */
data class ImageToken(
    val asset: ImageAsset,
)
