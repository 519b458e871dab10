/*
 * Language choices as parallel code and name lists plus selected index.
 */
package app.settings.model

data class SCSettingsLanguageModel(
    val languagePositionSelected: Int,
    val languageCodes: List<String>,
    val languageNames: List<String>,
)
