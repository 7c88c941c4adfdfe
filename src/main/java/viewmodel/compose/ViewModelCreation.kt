@file:JvmName("ViewModelKt")
@file:JvmMultifileClass

package viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Returns an existing [ViewModel] or creates a new one in the given [ViewModelStoreOwner].
 */
@Suppress("MissingKDocTag")
public fun <VM : ViewModel> ViewModelStoreOwner.getOrCreateViewModel(
    modelClass: KClass<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    // Factory precedence: the explicit factory first, then the owner's default factory, then the
    // provider's own default. Only the first two branches receive extras.
    val provider =
        if (factory != null) {
            ViewModelProvider.create(viewModelStore, factory, extras)
        } else if (this is HasDefaultViewModelProviderFactory) {
            ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, extras)
        } else {
            ViewModelProvider.create(owner = this)
        }
    // A key lets one store hold several instances of the same class. Without it, the instance is
    // keyed by class alone.
    return if (key != null) {
        provider.get(key, modelClass)
    } else {
        provider.get(modelClass)
    }
}

/**
 * Provides a [ViewModel] scoped to Kotlin [modelClass].
 *
 * The [ViewModel] will be scoped to the [viewModelStoreOwner] if provided. If not provided, the
 * current [LocalViewModelStoreOwner] will be used.
 *
 * If [factory] is provided it will be used, otherwise the default factory for the [ViewModel] will
 * be used.
 *
 * If [extras] is provided it will be used, otherwise the default creation extras for the
 * [viewModelStoreOwner] will be used.
 *
 * @param modelClass the Kotlin class of the [ViewModel] to provide
 * @param viewModelStoreOwner the [ViewModelStoreOwner] to scope the [ViewModel] to
 * @param key the key used to store the [ViewModel]
 * @param factory the factory used to create the [ViewModel]
 * @param extras the extras to use when creating the [ViewModel]
 */
@Composable
public fun <VM : ViewModel> viewModelWithDefaults(
    modelClass: KClass<VM>,
    viewModelStoreOwner: ViewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
): VM {
    // Defaults are evaluated in parameter order, so the default extras come from whichever owner
    // was resolved above. With no owner available, checkNotNull throws IllegalStateException.
    return viewModelStoreOwner.getOrCreateViewModel(modelClass, key, factory, extras)
}
