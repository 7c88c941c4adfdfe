/*
 * Invokes the wrapped untyped producer on every call and casts its result to ViewModelStoreOwner.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.ViewModelStoreOwner

import app.functional.NullaryFunction

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ViewModelOwnerProducer7 (private val ownerProducer: NullaryFunction<*>) : NullaryFunction<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // The cast throws when the producer gives null or a non-owner object.
        return ownerProducer() as ViewModelStoreOwner
    }

}
