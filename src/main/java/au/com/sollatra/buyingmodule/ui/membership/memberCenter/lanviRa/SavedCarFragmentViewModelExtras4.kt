/*
 * Supplies CreationExtras for ViewModel creation as a function object. The caller's extrasProducer
 * always wins. ownerDelegate is read only when extrasProducer is null, so the lazy owner is not
 * forced otherwise.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SavedCarFragmentViewModelExtras4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Falls back to the owner's default extras, or to empty extras.
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    // Uses the defaults that the owner's own factory provides.
                    owner.defaultViewModelCreationExtras
                } else {
                    // An owner without a default factory yields no extras.
                    CreationExtras.Empty
                }
            }
}
