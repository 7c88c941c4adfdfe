/*
 * Gives the view model store of an owner held in a Lazy. Reading value on the first call creates
 * the owner, and later calls reuse it.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.functional.NullaryFunction
import kotlin.jvm.internal.Lambda

/** @suppress */
class MerlinBaseDialogFragmentViewModelsDefault8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), NullaryFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
