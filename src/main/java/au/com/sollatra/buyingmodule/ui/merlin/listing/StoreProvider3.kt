/*
 * Returns the ViewModelStore of a lazy owner; that owner is computed only on the first call.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.owner.value.viewModelStore
    }
}
