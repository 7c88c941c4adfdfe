/*
 * Creates the locale provider, always a new PlatformLocaleProvider instance.
 */
package locale2

internal object LocaleProviderFactory {
    internal fun create(): LocaleProvider {
        return PlatformLocaleProvider()
    }
}
