/*
 * Supplies locales from the Android platform. getLocales wraps each entry of the default
 * LocaleList in a LocaleWrapper, keeps them in their original order and caches the resulting list.
 * parseLanguageTag turns a tag into a Locale and logs an error when the result is undetermined.
 * The cache and the list it was built from are read and written only under one lock, so concurrent
 * callers see a consistent pair.
 */
package locale2

import android.os.LocaleList
import android.util.Log
import java.util.Locale

internal class PlatformLocaleProvider : LocaleProvider {
    private val lock = Any()
    private var cachedLocales: LocaleWrapperList? = null
    private var localeList: LocaleList? = null

    override fun getLocales(): LocaleWrapperList {
        val list = LocaleList.getDefault()
        synchronized(lock) {
            val cached = cachedLocales
            // Rebuild only when the platform hands out a different list instance
            return if (cached == null || list !== localeList) {
                val newLocales = LocaleWrapperList(List(list.size()) { index ->
                    LocaleWrapper(list.get(index))
                })
                localeList = list
                cachedLocales = newLocales
                newLocales
            } else {
                cached
            }
        }
    }

    override fun parseLanguageTag(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        // For example, "en_US" uses an underscore, fails to parse and yields "und", while "en-US"
        // parses normally.
        if (locale.toLanguageTag() == "und") {
            // The tag could not be parsed; report it and still return the undetermined locale
            Log.e(
                LocaleLogTag.tag, "The language tag $languageTag is not well-formed. " +
                        "Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            )
        }
        return locale
    }
}
