/*
 * Memberless marker for type arguments that extends no other interface.
 */
package typesystem2

interface TypeArgumentMarker
