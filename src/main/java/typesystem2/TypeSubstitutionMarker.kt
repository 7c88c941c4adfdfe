/*
 * Memberless marker that places type substitutions under the root type marker.
 */
package typesystem2

interface TypeSubstitutionMarker : TypeMarker
