/*
 * Memberless marker that places definitely-not-null types under the flexible type marker.
 */
package typesystem2

interface DefinitelyNotNullMarker : FlexibleTypeMarker
