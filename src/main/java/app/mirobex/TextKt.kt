/*
 * Provides two text composables. RichText renders an annotated string, cut off with an ellipsis,
 * and runs a link action when a tapped character carries an annotation whose tag matches a link.
 * Text maps each field of a TextStyle token onto a Material 3 Text. Small private helpers each
 * read one field of the token so that the Text call stays flat.
 */
package app.mirobex

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import app.theme.packColor

@Composable
fun RichText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    links: List<RichTextToken> = emptyList(),
) {
    val overflow = TextOverflow.Ellipsis

    // The handler is remembered per text and links, so it is rebuilt only when either changes. On
    // a tap at offset 5, the annotations covering offset 5 are fetched and the first one's tag is
    // matched against each link's actionTag. That link's action runs if one is set. A tap with no
    // annotation, no matching link or a null action does nothing.
    val handleLinkClick: (Int) -> Unit = remember(text, links) {
        { offset: Int ->
            text
                .getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.let { annotation -> annotation.tag }
                ?.let { tag -> links.find { it.actionTag == tag } }
                ?.let { link -> link.action?.invoke() ?: Unit }
        }
    }

    ClickableText(
        modifier = modifier,
        text = text,
        overflow = overflow,
        onClick = handleLinkClick,
    )
}

@Composable
fun Text(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
) {
    // animateColorAsState is called on every composition, even for disabled tokens, so the
    // composable calls stay in the same order whichever branch color takes.
    androidx.compose.material3.Text(
        modifier = modifier,
        text = text,
        color = color(style, animateColorAsState(targetValue = style.textColor.packColor())),
        fontSize = fontSize(style),
        fontFamily = fontFamily(style),
        fontWeight = fontWeight(style),
        textAlign = style.textAlign,
        overflow = overflow(style),
        maxLines = maxLines(style),
        style = background(style),
    )
}

// The animated color is only used when the token is enabled.
private fun color(textToken: TextStyle, animatedColor: State<Color>): Color =
    if (textToken.enabled) animatedColor.value
    else textToken.textColor.packColor()

private fun fontWeight(
    textToken: TextStyle,
) = textToken.textStyle.fontWeight

private fun fontFamily(
    textToken: TextStyle,
) = textToken.textStyle.fontFamily

/**
 * The background is passed as a base style; the explicit colour, font, alignment and line
 * arguments given to Text take precedence over it.
 */
private fun background(textToken: TextStyle) =
    androidx.compose.ui.text.TextStyle(background = textToken.backgroundColor.packColor())

private fun maxLines(token: TextStyle) =
    token.maxLines

private fun overflow(token: TextStyle) =
    token.overflow

private fun fontSize(token: TextStyle) =
    token.textStyle.fontSize
