/*
 * Returns the view model store of the lazily resolved owner, resolving that owner only when the
 * store is first requested.
 */
package au.com.sollatra.membershipmodule.ui.savedSearches

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SaveSearchDialogViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
