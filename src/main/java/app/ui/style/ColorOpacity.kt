/*
 * Named palette colors, each pairing a 24-bit RGB value with an opacity from 0 to 1 that defaults
 * to 1. The RGB and the opacity are stored apart, so callers must combine them when drawing.
 */
package app.ui.style

open class ColorOpacity(
    private val hex: Int,
    val opacity: Float = 1.0f
) {
    /**
     * Returns the RGB only, with no alpha byte (for example 0xF5F7F9), so opacity must be applied
     * separately.
     */
    fun getColor(): Int = hex

    object Transparent : ColorOpacity(
        hex = 0x000000,
        opacity = 0.0f
    )

    object Cloud : ColorOpacity(
        hex = 0xF5F7F9
    )

    object Mist : ColorOpacity(
        hex = 0xF2F2F7
    )

    object Silver : ColorOpacity(
        hex = 0xD1D1D6
    )

    object Ash : ColorOpacity(
        hex = 0x8E8E93
    )

    object Ink : ColorOpacity(
        hex = 0x1B1B1B
    )

    object Moss : ColorOpacity(
        hex = 0x2C2C30
    )

    object Teal : ColorOpacity(
        hex = 0x4C4C4C
    )

    object Grey : ColorOpacity(
        hex = 0x808080
    )

    object Lavender : ColorOpacity(
        hex = 0xD1D1D6
    )

    object Navy : ColorOpacity(
        hex = 0x34C759
    )

    /**
     * Same RGB as Red, but drawn at 10% opacity.
     */
    object Coral : ColorOpacity(
        hex = 0xFF3B30,
        opacity = 0.1f
    )

    object Red : ColorOpacity(
        hex = 0xFF3B30
    )

    object White : ColorOpacity(
        hex = 0xFFFFFF
    )
}
