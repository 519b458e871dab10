package app.theme

import app.resources.Fonts
import g3.e0_2
import g3.n_2
import g3.o_2
import g3.u_2
import t3.x_2

sealed class TextStyle(private val name: String, val fontWeight: e0_2, val fontSize: Long) {
    /**
     * This is built once per style object at initialization and holds the same two entries for
     * every style.
     */
    val fontStyles: n_2 = o_2.a(
        u_2.b(Fonts.relative_regular, e0_2.b.d(), 0, 0, 12, null),
        u_2.b(Fonts.relative_medium, e0_2.b.c(), 0, 0, 12, null)
    )

    /**
     * BodyRegular and BodyBold share a name and size and differ only in weight.
     */
    object BodyRegular : TextStyle("body", e0_2.b.d(), fontSize = x_2.g(17))
    object BodyBold : TextStyle("body", e0_2.b.a(), fontSize = x_2.g(17))

    object CalloutRegular : TextStyle("callout", e0_2.b.d(), fontSize = x_2.g(16))

    object Caption1Regular : TextStyle("caption1", e0_2.b.d(), fontSize = x_2.g(12))
    object Caption2Regular : TextStyle("caption2", e0_2.b.d(), fontSize = x_2.g(11))

    object FootnoteRegular : TextStyle("footnote", e0_2.b.d(), fontSize = x_2.g(13))

    object HeadlineBold : TextStyle("headline", e0_2.b.c(), fontSize = x_2.g(17))

    object Subhead14Regular : TextStyle("subhead", e0_2.b.d(), fontSize = x_2.g(14))
    /**
     * SubheadBold and Subhead15Regular differ only in weight; Subhead14Regular differs from
     * Subhead15Regular only in size.
     */
    object SubheadBold : TextStyle("subhead", e0_2.b.c(), fontSize = x_2.g(15))
    object Subhead15Regular : TextStyle("subhead", e0_2.b.d(), fontSize = x_2.g(15))

    object Title3Regular : TextStyle("title3", e0_2.b.d(), fontSize = x_2.g(20))

    object LargeTitleBold : TextStyle("largeTitle", e0_2.b.e(), fontSize = x_2.g(20))
}
