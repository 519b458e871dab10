package app.brands2

import app.ui.style.ColorOpacity

/**
 * Reuses Ivory.getColor() with 0.16f, so changing Ivory also changes Mist. Reading Mist forces Ivory to
 * initialise first.
 */
object Mist : ColorOpacity(Ivory.getColor(), 0.16f)
