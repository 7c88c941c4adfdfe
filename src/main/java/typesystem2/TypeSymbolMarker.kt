/*
 * Memberless marker that places type symbols under the root type marker.
 */
package typesystem2

interface TypeSymbolMarker : TypeMarker
