/*
 * Adapts an owner-producing function into a class instance; each invoke simply delegates to it and
 * returns its owner.
 */
package au.com.sollatra.membershipmodule.ui.savedSearches

import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SaveSearchDialogOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
