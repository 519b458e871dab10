/*
 * Read-only pair of language and country that a locale holder exposes.
 */
package locale

interface LocaleSpec {

    val language: String
    val country: String
}
