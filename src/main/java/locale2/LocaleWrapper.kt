package locale2

import java.util.Locale

class LocaleWrapper {

	/**
	 * The wrapped locale
	 */
	internal val locale: Locale

	/**
	 * Accesses the language tag that defines this locale. The returned tag adheres to BCP 47.
	 *
	 * @return the language tag.
	 */
	val languageTag: String
		get() = locale.asLanguageTag()

	/**
	 * Creates a locale from a [java.util.Locale] instance
	 *
	 * @param locale the [java.util.Locale] instance
	 */
	internal constructor(locale: Locale) {
		this.locale = locale
	}

	/**
	 * Creates a locale from a language tag
	 *
	 * @param languageTag the Locale language tag
	 */
	constructor(languageTag: String) : this(
		LocaleProviderHolder.provider.parseLanguageTag(languageTag)
	)

	/**
	 * Returns whether the specified object is equal to this LocaleWrapper.
	 */
	override fun equals(other: Any?): Boolean {
		// Equality compares only BCP 47 tags, so wrappers of different Locale objects with the
		// same tag are equal.
		return when {
			other == null || other !is LocaleWrapper -> false
			this === other -> true
			else -> languageTag == other.languageTag
		}
	}

	/**
	 * Hashes the same tag that equals compares, so hash-based collections stay consistent.
	 */
	override fun hashCode(): Int {
		return languageTag.hashCode()
	}


	override fun toString(): String {
		return languageTag
	}

	/**
	 * The current locale is the first provider entry, read fresh on each access.
	 */
	companion object {
		/**
		 * Returns the current system [LocaleWrapper], the first entry of the provider's locale list.
		 *
		 * @return The system [LocaleWrapper]
		 */
		val current: LocaleWrapper
			get() = LocaleProviderHolder.provider.getLocales()[0]
	}
}
