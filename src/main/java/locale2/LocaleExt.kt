/*
 * Adds a Locale extension returning its BCP 47 tag via toLanguageTag.
 */
package locale2

import java.util.Locale

internal fun Locale.asLanguageTag(): String {
	return toLanguageTag()
}
