package collections.immutable

import checks.ListIndexChecks
import kotlin.collections.AbstractList

/**
 * Generic read-only (immutable) interface for an ordered collection of elements.
 */
interface ImmutableList2<out E> : List<E>, ImmutableCollection<E> {
    /**
     * Returns a view of the elements from [fromIndex] (inclusive) until [toIndex] (exclusive),
     * in the same order as in this list.
     */
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList2<E> {
        // The view reads this list directly, so no elements are copied.
        return SubList(this, fromIndex, toIndex)
    }

    /**
     * View of the [source] list from position [start] (inclusive) until [end] (exclusive).
     */
    private class SubList<E>(
        private val source: ImmutableList2<E>,
        private val start: Int,
        private val end: Int
    ) : AbstractList<E>(), ImmutableList2<E> {
        //region [field]
        override val size = end - start
        //endregion

        //region [init]
        init {
            // Fails when start and end do not form a valid range within the source size.
            ListIndexChecks.checkRangeIndexes(start, end, source.size)
        }
        //endregion

        //region [get]
        override operator fun get(index: Int): E {
            // The index is checked against the view's size, not the source's, so reads past end
            // fail instead of reaching source elements.
            ListIndexChecks.checkElementIndex(index, size)
            return source[start + index]
        }
        //endregion

        //region [subList]
        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList2<E> {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // Offsets are added to start, so a nested view reads the original source directly
            // instead of wrapping a chain of views.
            return SubList(source, start + fromIndex, start + toIndex)
        }
        //endregion
    }
}
