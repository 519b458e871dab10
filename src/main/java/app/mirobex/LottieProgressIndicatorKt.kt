/*
 * Plays a Lottie animation from the token's raw resource in an endless loop and tints all of its
 * layers with the token's color. The color filter and composition are remembered across
 * recompositions. The loaded composition drives the looping progress state, and LottieAnimation
 * reads that state lazily.
 */
package app.mirobex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.theme.packColor
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

@Composable
fun LottieProgressIndicator(
    modifier: Modifier = Modifier,
    token: LottieProgressIndicatorToken,
) {
    // The "**" key path matches every layer. SRC_ATOP keeps each layer's own alpha while replacing
    // its color with the token color.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                token.color.packColor().toArgb(),
                BlendModeCompat.SRC_ATOP,
            ),
            keyPath = arrayOf("**"),
        ),
    )
    // The composition loads asynchronously and stays null until it resolves, so nothing is drawn
    // before then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(token.animationJsonRes),
    )
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
    )

    // Passing progress as a lambda defers the state read to drawing, so each frame change does not
    // recompose this function.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
        dynamicProperties = dynamicProperties,
    )

}
