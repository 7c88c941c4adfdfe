/*
 * Supplies the ViewModelStoreOwner for composables: a value provided higher in the composition
 * wins, and otherwise the owner attached to the hosting view is used.
 */
package viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

/** A CompositionLocal containing a [ViewModelStoreOwner]. */
public object LocalViewModelStoreOwner {
    private val localViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> =
        compositionLocalOf {
            // When nothing is provided, the local reads null, which makes current fall back to the
            // view tree.
            defaultStoreOwner()
        }

    private fun defaultStoreOwner(): ViewModelStoreOwner? {
        return null
    }

    public val current: ViewModelStoreOwner?
        @Composable
        get() = localViewModelStoreOwner.current ?: findViewTreeViewModelStoreOwner()

    public fun provide(viewModelStoreOwner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> {
        return localViewModelStoreOwner.provides(viewModelStoreOwner)
    }
}
