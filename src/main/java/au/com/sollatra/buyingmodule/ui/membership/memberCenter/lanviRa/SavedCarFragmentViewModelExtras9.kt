/*
 * Supplies CreationExtras as a function object. A non-null extrasProducer is always used. Only a
 * null one leads to reading the lazy ownerDelegate, which otherwise stays unforced.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SavedCarFragmentViewModelExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Falls back to the owner's default extras, or to empty extras.
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    // The owner's default factory supplies these extras.
                    owner.defaultViewModelCreationExtras
                } else {
                    // An owner lacking HasDefaultViewModelProviderFactory contributes nothing.
                    CreationExtras.Empty
                }
            }
}
