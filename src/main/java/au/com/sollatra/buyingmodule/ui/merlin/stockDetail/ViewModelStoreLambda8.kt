/*
 * Returns the ViewModelStore of the owner held by ownerDelegate, reading ownerDelegate.value on
 * each call, which resolves the lazy owner on first use.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ViewModelStoreLambda8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value
            .viewModelStore
    }
}
