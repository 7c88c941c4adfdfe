/*
 * Adapts an owner-producing lambda to a no-argument function type.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinGalleryFragmentOwnerFallbackProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Each call runs ownerProducer again, and nothing here caches the result.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
