package collections.immutable

import persistentlist.PersistentLists
import persistentset.PersistentSets

/**
 * Returns an empty [PersistentList].
 */
fun <E> persistentListOf(): PersistentList<E> =
    PersistentLists.empty()

/**
 * Returns an empty [PersistentSet].
 */
fun <E> persistentSetOf(): PersistentSet<E> =
    PersistentSets.Companion.empty()
