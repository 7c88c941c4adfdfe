/*
 * Holds one shared provider, created by the factory when first initialized.
 */
package locale2

internal object LocaleProviderHolder {
    internal val provider: LocaleProvider =
        LocaleProviderFactory.create()
}
