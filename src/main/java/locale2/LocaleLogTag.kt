/*
 * Supplies the fixed log tag "Locale" for locale parsing errors.
 */
package locale2

internal object LocaleLogTag {
    val tag: String
        get() = "Locale"
}
