/*
 * Builds a Koin-backed factory from the class, scope, qualifier and parameters, then asks a
 * ViewModelProvider over the given store and extras for the instance. A ViewModel already stored
 * under the same key comes back instead of a new one.
 */
package app.koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves a ViewModel through Koin. A qualifier takes precedence over the key
 * when choosing the store key.
 */
fun <T : ViewModel> createViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: (() -> ParametersHolder)? = null
): T {
    val viewModelClass = vmClass.java
    val viewModelFactory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)
    val provider = ViewModelProvider(viewModelStore, viewModelFactory, extras)
    return when {
        // When both are given, the key argument is ignored because the qualifier's value becomes
        // the store key.
        qualifier != null -> provider[qualifier.value, viewModelClass]
        key != null -> provider[key, viewModelClass]
        else -> provider[viewModelClass]
    }
}
