/*
 * Abstracts reading the system locale list and parsing language tags.
 */
package locale2

import java.util.Locale

internal interface LocaleProvider {
    fun getLocales(): LocaleWrapperList

    fun parseLanguageTag(languageTag: String): Locale
}
