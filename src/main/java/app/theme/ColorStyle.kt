package app.theme

/** Background styles a ButtonColors set names. */
enum class ColorStyle { NONE, ACCENT }
