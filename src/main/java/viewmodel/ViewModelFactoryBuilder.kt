/*
 * Collects one initializer per ViewModel class and turns them into an InitializerViewModelFactory.
 * Call addInitializer for each class before build, because the factory copies the current set and
 * does not see later additions.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    /**
     * A map keyed by class, so each class keeps at most one initializer.
     */
    private val initializers: MutableMap<KClass<*>, ViewModelInitializer<*>> = mutableMapOf()

    /**
     * Set initializer.
     * @param clazz one of subclasses of [ViewModel].
     * @param initializer see [ViewModelInitializer.initializer].
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // Rejecting a repeat keeps the factory's first-match lookup unambiguous.
        if (clazz in initializers) {
            throw IllegalArgumentException(
                    "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
            )
        }

        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    fun build(): ViewModelProvider.Factory {
        // The array follows the map's insertion order.
        return InitializerViewModelFactory(*initializers.values.toTypedArray())
    }
}
