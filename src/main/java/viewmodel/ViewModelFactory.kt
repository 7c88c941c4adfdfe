package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Creates a new instance of the given [modelClass].
 *
 * @return A newly created ViewModel
 *
 * @param extras extras which may be used to create ViewModel
 *
 * @param modelClass a `Class` whose instance is requested
 *
 */
fun <VM: ViewModel> createViewModel(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<VM>,
        extras: CreationExtras):VM{
    // Tries the KClass overload first. If the factory doesn't implement it, the JVM throws
    // AbstractMethodError, so this falls back to the Class-and-extras overload, then to the
    // Class-only one.
    return try {
        factory.create(modelClass, extras)
    } catch (error: AbstractMethodError) {
        try {
            factory.create(modelClass.java, extras)
        } catch (error2: AbstractMethodError) {
            factory.create(modelClass.java)
        }
    }
}
