/*
 * Memberless marker that sits directly beneath the type base marker.
 */
package typesystem2

interface FlexibleTypeMarker : TypeBaseMarker
