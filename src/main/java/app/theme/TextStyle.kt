/*
 * Describes typography tokens as sealed singletons that combine a font weight and a size in scaled
 * pixels. Every style also exposes the same two-font family, built from the regular and medium
 * font resources. Several styles share a name string and differ only in size or weight.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.resources2.FontIds as Fonts

sealed class TextStyle(private val name: String, val fontWeight: FontWeight, val fontSize: TextUnit) {
    /**
     * Every style object builds its own copy of this family, because it is an instance property
     * initialised in each constructor.
     */
    val fontFamily: FontFamily = FontFamily(
        Font(Fonts.relative_regular, FontWeight.Normal),
        Font(Fonts.relative_medium, FontWeight.Medium)
    )

    object BodyRegular : TextStyle("body", FontWeight.Normal, fontSize = 17.sp)
    object BodyBold : TextStyle("body", FontWeight.Bold, fontSize = 17.sp)

    object CalloutRegular : TextStyle("callout", FontWeight.Normal, fontSize = 16.sp)

    object Caption1Regular : TextStyle("caption1", FontWeight.Normal, fontSize = 12.sp)
    object Caption2Regular : TextStyle("caption2", FontWeight.Normal, fontSize = 11.sp)

    object FootnoteRegular : TextStyle("footnote", FontWeight.Normal, fontSize = 13.sp)

    /**
     * Uses Medium weight, as SubheadBold does.
     */
    object HeadlineBold : TextStyle("headline", FontWeight.Medium, fontSize = 17.sp)

    /**
     * The subhead styles differ only by size (14 or 15 sp) and by weight.
     */
    object Subhead14Regular : TextStyle("subhead", FontWeight.Normal, fontSize = 14.sp)
    object SubheadBold : TextStyle("subhead", FontWeight.Medium, fontSize = 15.sp)
    object Subhead15Regular : TextStyle("subhead", FontWeight.Normal, fontSize = 15.sp)

    object Title3Regular : TextStyle("title3", FontWeight.Normal, fontSize = 20.sp)

    /**
     * Same 20 sp size as Title3Regular, differing only in its SemiBold weight.
     */
    object LargeTitleBold : TextStyle("largeTitle", FontWeight.SemiBold, fontSize = 20.sp)
}
