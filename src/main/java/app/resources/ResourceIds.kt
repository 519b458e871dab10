package app.resources

/** Resource ids of the design system's loading animation (res/raw/spinner.json, a Lottie file). */
object ResourceIds {
    val spinner = R.raw.spinner
}
