/*
 * Builds a snapshot state list that outlives saved-state restoration: the saver stores a plain
 * list copy, restore rebuilds a state list from it, and the initial elements are used only when
 * nothing was restored.
 */
package com.sollatra.torq_android_shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList

@Composable
fun <T> rememberMutableStateListOf(vararg elements: T): SnapshotStateList<T> {
    return rememberSaveable(
        saver = listSaver<SnapshotStateList<T>, T>(
            save = { stateList -> saveStateList(this, stateList) },
            restore = { list -> list.toMutableStateList() }
        )
    ) {
        elements.toList().toMutableStateList()
    }
}

private fun <T> saveStateList(
    saverScope: SaverScope,
    stateList: SnapshotStateList<T>
): List<T> {
    if (stateList.isNotEmpty()) {
        val iterator = stateList.iterator()
        // Saveability is probed with the first element only.
        val first = if (iterator.hasNext()) iterator.next() else null
        // A null first element skips the check entirely, so an unsaveable element after it is
        // never probed.
        if (first != null && !with(saverScope) { canBeSaved(first) }) {
            throw IllegalStateException("${first::class} cannot be saved.")
        }
    }
    // This is a copy, so later edits to the state list do not change the stored snapshot.
    return stateList.toList()
}
