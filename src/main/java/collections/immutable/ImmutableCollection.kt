/*
 * Marker for a read-only Collection; it adds no members.
 */
package collections.immutable

public interface ImmutableCollection<out E> : Collection<E> {

}
