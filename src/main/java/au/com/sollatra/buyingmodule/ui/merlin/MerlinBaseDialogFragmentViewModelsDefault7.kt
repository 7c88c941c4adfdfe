/*
 * Turns an untyped no-argument producer into one typed as ViewModelStoreOwner, and the cast throws
 * if the produced value is null or of another type.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import androidx.lifecycle.ViewModelStoreOwner
import app.functional.NullaryFunction
import kotlin.jvm.internal.Lambda

/** @suppress */
class MerlinBaseDialogFragmentViewModelsDefault7(private val ownerProducer: NullaryFunction<*>) :
    Lambda<ViewModelStoreOwner>(0), NullaryFunction<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
