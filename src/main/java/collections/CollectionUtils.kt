/*
 * Merges collections into insertion-ordered sets and drops null and Scope.Empty entries when
 * building a ScopeList. A null receiver with an empty argument stays null.
 */
package collections

import java.util.LinkedHashSet
import scope.Scope
import util.ScopeList

fun <T> Collection<T>?.union(collection: Collection<T>): Collection<T>? {
    return when {
        collection.isEmpty() -> this
        this == null -> collection
        // A LinkedHashSet receiver is changed in place and returned, so the caller's set gains the
        // new elements; any other receiver is copied first.
        this is LinkedHashSet<*> -> {
            @Suppress("UNCHECKED_CAST")
            (this as LinkedHashSet<T>).addAll(collection)
            this
        }
        else -> {
            val result = LinkedHashSet<T>(this)
            result.addAll(collection)
            result
        }
    }
}
fun filterScopes(scopes: Iterable<Scope?>): ScopeList<Scope> {
    val result: ScopeList<Scope> = ScopeList()
    for (element in scopes) {
        if (element != null && element != Scope.Empty) {
            result.add(element)
        }
    }
    return result
}
