/*
 * Produces the creation extras for building a view model, as a callable that can be passed
 * wherever a creation extras supplier is expected. The owner is held lazily, so creating this
 * object does not resolve it; the owner is only read on invoke when no extras producer was
 * supplied.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.functional.NullaryFunction

// Uses the given extras if any, else the owner's default extras, else empty extras.
class MerlinHomeCreationExtrasProducer(
    private val extrasProducer: NullaryFunction<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : NullaryFunction<CreationExtras> {
    /**
     * The chain is evaluated again on every call, so a supplied producer is invoked each time and
     * its result is not cached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let {
                // An owner without a default factory, such as a plain ViewModelStoreOwner,
                // contributes no extras.
                if (it is HasDefaultViewModelProviderFactory) {
                    it.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
}
