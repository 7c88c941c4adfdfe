/*
 * Supplies the CreationExtras for a view model: extras from the optional producer win when
 * non-null; otherwise the lazy owner's default extras are used, or CreationExtras.Empty when the
 * owner has no defaults.
 */
package au.com.sollatra.membershipmodule.ui.savedSearches

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SaveSearchDialogCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise: (() -> CreationExtras?)? = extrasProducer
        // Prefer the explicitly supplied extras, falling back to the owner's defaults
        val extras = factoryPromise?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner is only resolved here, once no explicit extras were produced.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
