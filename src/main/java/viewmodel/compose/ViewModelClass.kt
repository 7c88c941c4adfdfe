@file:JvmName("ViewModelKt")
@file:JvmMultifileClass

package viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides a [ViewModel] scoped to the given [modelClass] Java class.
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
 * @param modelClass the Java class of the [ViewModel] to provide
 * @param viewModelStoreOwner the [ViewModelStoreOwner] to scope the [ViewModel] to
 * @param key the key used to store the [ViewModel]
 * @param factory the factory used to create the [ViewModel]
 * @param extras the extras to use when creating the [ViewModel]
 */
@Composable
public fun <VM : ViewModel> viewModelForClass(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // Evaluated after the owner default, so an owner passed explicitly supplies its own
            // creation extras.
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
): VM {
    // Converts to KClass and delegates, so Java and Kotlin entry points share the same factory and
    // key resolution.
    return viewModelStoreOwner.getOrCreateViewModel(modelClass.kotlin, key, factory, extras)
}
