package app.mirobex

import app.theme.ColorValue
import app.theme.Font
import n3.i_2
import n3.s_2

/**
 * Private constructor, so only the nested styles below can create or extend this class. Defaults
 * are evaluated on each construction; maxHeight and maxLines are var, so changing them on one
 * instance leaves other instances untouched.
 */
open class TextStyle private constructor(
    val font: Font,
    val textColor: ColorValue,
    val backgroundColor: ColorValue = ColorValue.Transparent,
    val minHeight: Int = s_2.a.b(),
    var maxHeight: Int = 1,
    var maxLines: Int = i_2.b.f(),
    val enabled: Boolean = true,
) {

    /**
     * Data-class equality and hashCode use only kind. Font and colour are fixed per subclass, so
     * kind is enough to tell instances apart.
     */
    data class Body(private val kind: ColorRole) : TextStyle(
        font = Font.BodyRegular,
        textColor = kind.color
    )

    data class BodyBold(private val kind: ColorRole) : TextStyle(
        font = Font.BodyBold,
        textColor = kind.color
    )

    /**
     * This is the only style here that overrides the line limits.
     */
    data class BodyCenterMultipleLines(private val kind: ColorRole) : TextStyle(
        font = Font.BodyRegular,
        textColor = kind.color,
        maxLines = i_2.b.a(),
        maxHeight = 3
    )

    data class Callout(private val kind: ColorRole) : TextStyle(
        font = Font.CalloutRegular,
        textColor = kind.color
    )

    data class Caption1(private val kind: ColorRole) : TextStyle(
        font = Font.Caption1Regular,
        textColor = kind.color
    )

    data class Caption2(private val kind: ColorRole) : TextStyle(
        font = Font.Caption2Regular,
        textColor = kind.color
    )

    data class Footnote(private val kind: ColorRole) : TextStyle(
        font = Font.FootnoteRegular,
        textColor = kind.color
    )

    data class Headline(private val kind: ColorRole) : TextStyle(
        font = Font.HeadlineBold,
        textColor = kind.color
    )

    data class Subhead(private val kind: ColorRole) : TextStyle(
        font = Font.Subhead15Regular,
        textColor = kind.color
    )

    data class Subhead2(private val kind: ColorRole) : TextStyle(
        font = Font.Subhead14Regular,
        textColor = kind.color
    )

    data class Subhead3(private val kind: ColorRole) : TextStyle(
        font = Font.SubheadBold,
        textColor = kind.color
    )

    data class Title3(private val kind: ColorRole) : TextStyle(
        font = Font.Title3Regular,
        textColor = kind.color
    )

    data class ToolbarTitle(private val kind: ColorRole) : TextStyle(
        font = Font.LargeTitleBold,
        textColor = kind.color
    )
}
