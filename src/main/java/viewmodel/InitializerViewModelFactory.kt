/*
 * Creates a ViewModel by finding the initializer registered for the requested class and running it
 * with the creation extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A [ViewModelProvider.Factory] that provides a way to initialize [ViewModel]
 * instances via [initializers].
 *
 * @see ViewModelInitializer.initializer
 */
@Suppress("unused")
class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
        // Matches by exact KClass, so a request for a subclass or superclass finds nothing and
        // throws; if a class appears twice, the first in argument order wins.
        val initializer = initializers.firstOrNull { it.clazz == modelClass.kotlin }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.canonicalName}")
        // The unchecked cast holds because the matched initializer returns the same type as its
        // clazz.
        return initializer.initializer(extras) as VM
    }
}
