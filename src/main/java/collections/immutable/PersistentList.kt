/*
 * Declares an ordered list whose editing operations each return a PersistentList. Batch edits go
 * through a mutable Builder, whose build() turns them back into a PersistentList.
 */
package collections.immutable

/**
 * Immutable ordered collection whose modifying operations return a new [PersistentList]
 * instead of changing this one.
 */
interface PersistentList<E> : List<E>, ImmutableCollection<E>, ImmutableList2<E> {
    public fun set(index: Int, element: E): PersistentList<E>
    public fun add(element: E): PersistentList<E>
    public fun add(index: Int, element: E): PersistentList<E>
    public fun addAll(elements: Collection<E>): PersistentList<E>
    public fun removeAt(index: Int): PersistentList<E>
    public fun remove(element: E): PersistentList<E>
    public fun removeAll(elements: Collection<E>): PersistentList<E>
    public fun removeAll(predicate: (E) -> Boolean): PersistentList<E>
    /**
     * Returns a MutableList that takes edits in place; calling build() yields the resulting
     * PersistentList.
     */
    fun builder(): PersistentList.Builder<E>
    interface Builder<E> : MutableList<E> { public fun build(): PersistentList<E> }
}
