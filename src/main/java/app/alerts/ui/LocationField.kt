/*
 * Draws a bordered location field. A clickable box shows either the placeholder or the chosen
 * location, and once a location is set a radius slider can appear beneath it. Shapes, colours,
 * padding and the allowed radius values all come from LocationFieldToken. The slider works on
 * indices into radiusAllowedValues rather than on raw distances, and maps each drag back to a
 * listed value before calling onRadiusChanged. Taps pass the current location string to onClick,
 * even when it is empty.
 */
package app.alerts.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.labels.DateLabelStrings
import app.labels.StringResources
import app.mirobex.Divider
import app.mirobex.Text
import app.mirobex.TextStyle
import kotlin.math.roundToInt
import ui.modifier.rippleClickable

@Composable
fun LocationField(
    token: LocationFieldToken = LocationFieldToken(),
    location: String,
    radius: Int,
    placeholder: String,
    onClick: ((String) -> Unit),
    onRadiusChanged: (Int) -> Unit
) {
    // A radius of -1 falls back to 5
    val selectedRadius = if (radius == -1) 5 else radius

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(token.fullShape)
            .border(
                width = token.borderWidth,
                color = token.borderColor,
                shape = token.fullShape
            )
            .background(token.backgroundColor),
        verticalArrangement = Arrangement.Center
    ) {
        // With no location, the box uses the full shape and the placeholder text style, and no
        // slider is drawn.
        if (location.isEmpty()) {
            ClickableLocationBox(
                token = token,
                shape = token.fullShape,
                text = placeholder,
                textStyle = token.placeholderTextToken,
                onClick = { onClick(location) }
            )
        } else {
            // A set location uses locationShape and the normal text style, because the slider area
            // may follow below it in the same clipped column.
            ClickableLocationBox(
                token = token,
                shape = token.locationShape,
                text = location,
                textStyle = token.textToken,
                onClick = { onClick(location) }
            )

            // Only an explicit radius of 0 hides the slider, because -1 was already turned into 5
            // above.
            if (selectedRadius != 0) {
                RadiusSlider(
                    radius = selectedRadius,
                    token = token,
                    onValueChange = onRadiusChanged
                )
            }
        }
    }
}

/**
 * A full-width tappable box clipped to the given shape, so the ripple follows that outline. It
 * pads and centres its text using the token's horizontal and vertical padding.
 */
@Composable
private fun ClickableLocationBox(
    modifier: Modifier = Modifier,
    token: LocationFieldToken,
    shape: Shape,
    text: String,
    textStyle: TextStyle,
    onClick: () -> Unit
) = Box(
    modifier = modifier
        .fillMaxWidth()
        .clip(shape)
        .rippleClickable(
            shape = shape,
            action = { onClick.invoke() }
        )
        .padding(
            horizontal = token.paddingHorizontal,
            vertical = token.paddingVertical
        ),
    contentAlignment = Alignment.Center
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = text,
        style = textStyle
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RadiusSlider(
    radius: Int,
    token: LocationFieldToken,
    onValueChange: (Int) -> Unit
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Center
) {
    // Separates the slider area from the location box above it.
    Divider()

    Spacer(modifier = Modifier.height(token.paddingVertical))

    // Formats the radius with a unit whose plural form is chosen by the same number. For example,
    // a radius of 1 picks the singular unit form.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = token.paddingHorizontal),
        text = stringResource(
            StringResources.search_radius_label,
            radius,
            pluralStringResource(
                DateLabelStrings.distance_unit,
                radius,
                radius
            )
        ),
        style = token.textToken,
    )

    // The thumb position is the index of radius in radiusAllowedValues; a radius missing from that
    // list gives -1. On change, the float position is rounded and clamped to 0..lastIndex before
    // the value at that index is reported. For example, 2.4 becomes index 2, so callers only ever
    // receive listed radii. Ticks line up with list entries only when radiusIndexRange spans
    // 0..lastIndex and radiusSteps is the list size minus two.
    Slider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = token.sliderPadding),
        value = token.radiusAllowedValues.indexOf(radius).toFloat(),
        onValueChange = {
            onValueChange.invoke(
                token.radiusAllowedValues[
                    it.roundToInt().coerceIn(0, token.radiusAllowedValues.lastIndex)
                ]
            )
        },
        thumb = {
            Box(
                modifier = Modifier
                    .size(token.sliderThumbSize)
                    .shadow(
                        elevation = token.sliderThumbShadowSize,
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .background(Color.White)
            )
        },
        valueRange = token.radiusIndexRange,
        steps = token.radiusSteps,
        colors = SliderDefaults.colors(
            thumbColor = token.sliderThumbColor,
            activeTrackColor = token.sliderActiveTrackColor,
            activeTickColor = token.sliderTickColor,
            inactiveTrackColor = token.sliderInactiveTrackColor,
            inactiveTickColor = token.sliderTickColor
        )
    )
}
