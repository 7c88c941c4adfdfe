/*
 * Collection helpers: adding while skipping nulls, presized hash collections, list shrinking and
 * maps from each element to its index.
 */
package app.util3

fun <T> MutableCollection<T>.addIfNotNull(element: T?) {
    if (element != null) {
        add(element)
    }
}

// Capacity that holds expectedSize entries without rehashing at the default load factor.
private fun initialCapacity(expectedSize: Int): Int {
    if (expectedSize < 3) return 3
    // For example, an expectedSize of 9 gives 9 + 3 + 1 = 13, and 9/13 is about 0.69, which is
    // below 0.75.
    return expectedSize + expectedSize / 3 + 1
}

public fun <T> ArrayList<T>.toListOrEmpty(): List<T> =
    when (size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> {
            // Two or more elements return this same list after trimming, so later changes to it
            // show through.
            trimToSize()
            this
        }
    }

fun <K, V> newHashMapWithExpectedSize(expectedSize: Int): HashMap<K, V> =
    HashMap(initialCapacity(expectedSize))

fun <E> newHashSetWithExpectedSize(expectedSize: Int): HashSet<E> =
    HashSet(initialCapacity(expectedSize))

fun <E> newLinkedHashSetWithExpectedSize(expectedSize: Int): LinkedHashSet<E> =
    LinkedHashSet(initialCapacity(expectedSize))

fun <K> Iterable<K>.associateWithIndex(): Map<K, Int> {
    val map = LinkedHashMap<K, Int>()
    var index = 0
    for (element in this) {
        // A repeated element keeps its last index but stays at its first insertion position.
        map[element] = index
        index++
    }
    return map
}
