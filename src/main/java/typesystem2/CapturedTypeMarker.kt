/*
 * Memberless marker that places captured types under the root type marker.
 */
package typesystem2

interface CapturedTypeMarker : TypeMarker
