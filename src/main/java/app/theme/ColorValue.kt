/*
 * Defines a palette of named colours as singletons, each pairing a 24-bit RGB value with a
 * separate opacity that defaults to fully opaque.
 */
package app.theme

open class ColorValue(val hex: Int, val opacity: Float = 1f) {
    object Black: ColorValue(0)
    object Transparent: ColorValue(0, 0f)
    object Grey50: ColorValue(0xF5F7F9)
    object Grey40: ColorValue(0xF2F2F7)
    object Grey30: ColorValue(0xE5E5EA)
    object Grey20: ColorValue(0xD1D1D6)
    object Grey60: ColorValue(0x8e8e93)
    object DarkGrey: ColorValue(0x1b1b1b)
    object Charcoal: ColorValue(0x2c2c30)
    object Slate: ColorValue(0x4c4c4c)
    object Grey: ColorValue(0x808080)
    object Silver: ColorValue(0xd1d1d6)
    object Green: ColorValue(0x34c759)
    /**
     * Same RGB as Red, drawn at one-tenth opacity.
     */
    object RedTint: ColorValue(0xff3b30, 0.1f)
    object Red: ColorValue(0xff3b30)
    object White: ColorValue(0xffffff)
}
