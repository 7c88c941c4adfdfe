package collections.immutable

/**
 * Immutable set of unique elements whose modifying operations return a new [PersistentSet]
 * instead of changing this one.
 */
interface PersistentSet<out E> : ImmutableSet2<E>, ImmutableCollection<E> {
    public fun add(element: @UnsafeVariance E): PersistentSet<E>
    public fun remove(element: @UnsafeVariance E): PersistentSet<E>
}
