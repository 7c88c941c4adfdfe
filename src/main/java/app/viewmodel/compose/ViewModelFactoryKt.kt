package app.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Composable
/**
 * Wraps the default view model factory of the owner together with the current context.
 * When the owner has no default factory it returns null.
 */
fun resolveViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? {
    // This reads LocalContext.current, so it has to be called from composition. Callers must
    // handle null when the owner has no default factory.
    return if (owner is HasDefaultViewModelProviderFactory) {
        androidx.hilt.navigation.HiltViewModelFactory(
            LocalContext.current,
            owner.defaultViewModelProviderFactory
        )
    } else
        null
}
