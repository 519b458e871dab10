/*
 * Plain holder implementing LocaleSpec with a fixed country and language.
 */
package locale

class LocaleInfo(override val country: String, override val language: String) : LocaleSpec
