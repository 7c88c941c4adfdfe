/*
 * Wraps an owner-producing lambda so that every invoke calls it again and returns its
 * ViewModelStoreOwner.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import androidx.lifecycle.ViewModelStoreOwner

/**
 * @param ownerProducer is usually `{ this }` lambda
 */
class InlinedViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
