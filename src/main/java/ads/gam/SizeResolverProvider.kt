/*
 * Exposes a SizeResolver to whatever needs one.
 */
package ads.gam

interface SizeResolverProvider {
    val sizeResolver: SizeResolver
}
