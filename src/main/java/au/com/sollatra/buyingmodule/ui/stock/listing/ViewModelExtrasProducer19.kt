/*
 * Resolves the CreationExtras for a view model in a fixed order of fallbacks. A supplied producer
 * is tried first, then the owner's default extras, and finally an empty set.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import app.functional.NullaryFunction

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy

@Instrumented
class ViewModelExtrasProducer19 (private val extrasProducer: NullaryFunction<*>?, private val owner: Lazy<ViewModelStoreOwner>) : NullaryFunction<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy owner is read, and so initialised, only when the producer is null or yields
        // null. A non-null result that is not CreationExtras throws ClassCastException.
        return extrasProducer?.invoke() as CreationExtras?
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
