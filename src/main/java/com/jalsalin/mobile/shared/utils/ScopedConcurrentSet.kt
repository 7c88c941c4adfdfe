/*
 * Non-suspending front for ConcurrentSet. Each call launches a coroutine on the scope, so the
 * effects and callbacks happen later, and their order depends on the scope's dispatcher.
 */
package com.jalsalin.mobile.shared.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScopedConcurrentSet<T : Any>(private val scope: CoroutineScope) {
    private val set = ConcurrentSet<T>()

    @JsName("add")
    fun add(item: T, ifAdded: (() -> Unit)? = null) {
        scope.launch {
            // ifAdded runs only when the item was not already present.
            if (set.add(item)) {
                ifAdded?.invoke()
            }
        }
    }

    @JsName("remove")
    fun remove(item: T, ifRemoved: (() -> Unit)? = null) {
        scope.launch {
            if (set.remove(item)) {
                ifRemoved?.invoke()
            }
        }
    }

    @JsName("clear")
    fun clear() {
        scope.launch {
            set.clear()
        }
    }

    @JsName("snapshot")
    fun snapshot(callback: (List<T>) -> Unit) {
        scope.launch {
            callback(set.snapshot())
        }
    }

    @JsName("forEachSnapshot")
    fun forEachSnapshot(callback: (T) -> Unit) {
        // Iterates a copy taken under the lock, so the callback can change the set without
        // affecting this pass.
        snapshot {
            it.forEach(callback)
        }
    }
}
