/*
 * Picks the CreationExtras for a view model. The caller's producer result comes first, then the
 * default extras of the owner if it has any, and otherwise CreationExtras.Empty.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import app.functional.NullaryFunction

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy

@Instrumented
class ViewModelExtrasProducer24 (private val extrasProducer: NullaryFunction<*>?, private val owner: Lazy<ViewModelStoreOwner>) : NullaryFunction<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when the producer is absent or returns null. A producer
        // result of any other type fails the cast and throws.
        return extrasProducer?.invoke() as CreationExtras?
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
