/*
 * Memberless marker that ranks intersection types among the simple type markers.
 */
package typesystem2

interface IntersectionTypeMarker : SimpleTypeMarker
