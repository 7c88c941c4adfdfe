package collections.immutable

/**
 * Generic read-only (immutable) interface for a set of unique elements.
 */
interface ImmutableSet2<out E> : Set<E>, ImmutableCollection<E>
