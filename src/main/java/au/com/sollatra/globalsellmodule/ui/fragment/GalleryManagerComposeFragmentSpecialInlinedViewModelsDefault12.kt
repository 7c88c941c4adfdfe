/*
 * Forwards to ownerProducer on every call without caching, so each invocation yields whatever the
 * producer returns then.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault12(private val
        ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    public override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
