/*
 * Pairs a theme font with a text color, background, overflow mode, line limit and alignment for
 * rendering text. Nested presets cover each typographic role. Each preset takes a ColorRole and
 * passes its color and one fixed font up to the open base class. It leaves every other setting at
 * the base defaults unless the preset overrides it.
 */
package app.mirobex

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ColorValue
import app.theme.TextStyle as Font

/**
 * Defaults give one line, ellipsis on overflow, start alignment, a transparent background and
 * enabled. Only maxLines and textAlign are var, so only they can change after construction.
 */
open class TextStyle(
    val textStyle: Font,
    val textColor: ColorValue,
    val backgroundColor: ColorValue = ColorValue.Transparent,
    val overflow: TextOverflow = TextOverflow.Ellipsis,
    var maxLines: Int = 1,
    var textAlign: TextAlign = TextAlign.Start,
    val enabled: Boolean = true,
) {

    /**
     * Presets are data classes, so equals and hashCode use only role. Two Body(role) instances
     * compare equal even if one later had maxLines or textAlign changed.
     */
    data class Body(private val role: ColorRole) : TextStyle(
        textStyle = Font.BodyRegular,
        textColor = role.color
    )

    data class BodyBold(private val role: ColorRole) : TextStyle(
        textStyle = Font.BodyBold,
        textColor = role.color
    )

    /**
     * This is the only preset that overrides layout: text is centered and wraps to up to 3 lines,
     * then ellipsizes past that.
     */
    data class BodyCenterMultipleLines(private val role: ColorRole) : TextStyle(
        textStyle = Font.BodyRegular,
        textColor = role.color,
        textAlign = TextAlign.Center,
        maxLines = 3
    )

    data class Callout(private val role: ColorRole) : TextStyle(
        textStyle = Font.CalloutRegular,
        textColor = role.color
    )

    data class Caption1(private val role: ColorRole) : TextStyle(
        textStyle = Font.Caption1Regular,
        textColor = role.color
    )

    data class Caption2(private val role: ColorRole) : TextStyle(
        textStyle = Font.Caption2Regular,
        textColor = role.color
    )

    data class Footnote(private val role: ColorRole) : TextStyle(
        textStyle = Font.FootnoteRegular,
        textColor = role.color
    )

    data class Headline(private val role: ColorRole) : TextStyle(
        textStyle = Font.HeadlineBold,
        textColor = role.color
    )

    data class Subhead(private val role: ColorRole) : TextStyle(
        textStyle = Font.Subhead15Regular,
        textColor = role.color
    )

    data class Subhead2(private val role: ColorRole) : TextStyle(
        textStyle = Font.Subhead14Regular,
        textColor = role.color
    )

    data class Subhead3(private val role: ColorRole) : TextStyle(
        textStyle = Font.SubheadBold,
        textColor = role.color
    )

    data class Title3(private val role: ColorRole) : TextStyle(
        textStyle = Font.Title3Regular,
        textColor = role.color
    )

    /**
     * role.color is copied into the stored textColor at construction, so a later change to the
     * role's color does not reach this instance.
     */
    data class ToolbarTitle(private val role: ColorRole) : TextStyle(
        textStyle = Font.LargeTitleBold,
        textColor = role.color
    )
}
