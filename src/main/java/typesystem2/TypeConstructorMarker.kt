/*
 * Memberless marker that ranks type constructors among the simple type markers.
 */
package typesystem2

interface TypeConstructorMarker : SimpleTypeMarker
