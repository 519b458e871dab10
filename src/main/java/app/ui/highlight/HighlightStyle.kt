/*
 * Lists text highlight options, and each builds a new CharacterStyle span for a Context. Three
 * constants resolve a theme color attribute, passing 0 as the second argument, and wrap the color
 * in a ForegroundColorSpan. BOLD_TEXT ignores the Context and returns a bold StyleSpan.
 */
package app.ui.highlight

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.theme2.resolveColor
import app.theme2.R

enum class HighlightStyle {
    COLOR_HIGHLIGHT {
        override fun createStyle(context: Context): CharacterStyle {
            val color = context.resolveColor(R.attr.brandTextColorSecondary, 0)
            return ForegroundColorSpan(color)
        }
    },
    BOLD_TEXT {
        override fun createStyle(context: Context): CharacterStyle {
            return StyleSpan(Typeface.BOLD)
        }
    },
    HIGHLIGHT_WITH_PRIMARY_COLOR {
        override fun createStyle(context: Context): CharacterStyle {
            val color = context.resolveColor(android.R.attr.colorPrimary, 0)
            return ForegroundColorSpan(color)
        }
    },
    HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR {
        override fun createStyle(context: Context): CharacterStyle {
            val color = context.resolveColor(R.attr.brandAlternativeColor, 0)
            return ForegroundColorSpan(color)
        }
    };

    /**
     * Returns a new span on each call; setting one span instance on a Spannable again moves it, so
     * each range needs its own call.
     */
    abstract fun createStyle(context: Context): CharacterStyle
}
