/*
 * Saves the chosen language asynchronously and lists the available languages for a given default.
 */
package app.repository

import io.reactivex.Completable
import model.SCLanguage

interface LanguageRepository {
    fun saveLanguage(language: String): Completable
    fun getLanguages(default: String): List<SCLanguage>
}
