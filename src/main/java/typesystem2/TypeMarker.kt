/*
 * Memberless root marker extended by the captured, substitution and symbol markers.
 */
package typesystem2

interface TypeMarker
