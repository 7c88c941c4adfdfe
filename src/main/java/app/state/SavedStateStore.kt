/*
 * Keeps saved-state values in one keyed map, copies each write into any flow registered for that
 * key, and supplies a SavedStateProvider that packs the map into a Bundle. Saving first writes the
 * current flow values and then any provider results back into the map, so provider results win on
 * shared keys.
 */
package app.state

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import app.bundle.BundleGuard
import kotlinx.coroutines.flow.MutableStateFlow

internal class SavedStateStore(initialState: Map<String, Any?> = emptyMap()) {

    private val state = initialState.toMutableMap()
    private val savedStateProviders = LinkedHashMap<String, SavedStateRegistry.SavedStateProvider>()
    private val liveValues = LinkedHashMap<String, MutableStateFlow<Any?>>()
    private val flows = LinkedHashMap<String, MutableStateFlow<Any?>>()

    private val savedStateProvider = SavedStateRegistry.SavedStateProvider { saveStateToBundle(this) }

    operator fun contains(key: String): Boolean = state.containsKey(key)

    /**
     * A flow's value takes precedence, but a null flow value falls back to the map entry. A caught
     * ClassCastException removes the key everywhere and returns null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = try {
        (flows[key]?.value ?: state[key]) as T?
    } catch (cce: ClassCastException) {
        remove<T>(key)
        null
    }

    fun getSavedStateProvider(): SavedStateRegistry.SavedStateProvider {
        return savedStateProvider
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> remove(key: String): T? = state.remove(key).also {
        liveValues.remove(key)
        flows.remove(key)
    } as T?

    operator fun <T> set(key: String, value: T?) {
        state[key] = value
        liveValues[key]?.value = value
        flows[key]?.value = value
    }

    // Copies the current flow values and provider states into the map, then packs the map into a bundle.
    private fun saveStateToBundle(store: SavedStateStore): Bundle = store.flows.toMap().forEach { (key, liveValue) ->
        store[key] = liveValue.value
    }.let { store.savedStateProviders.toMap().forEach { (key, provider) -> store[key] = provider.saveState() } }.let {
        // bundleOf rejects value types a Bundle cannot hold, so every stored value must be one of
        // those types.
        store.state.map { it.toPair() }.toTypedArray()
            .let { bundleOf(*it) }
            .apply { BundleGuard.validate(this) }
    }
}
