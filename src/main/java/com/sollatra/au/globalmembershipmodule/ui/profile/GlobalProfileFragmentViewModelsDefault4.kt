/*
 * Builds the creation extras used when a view model is looked up or created for the lazily
 * resolved owner.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy

/**
 * Uses the given extras, else the owner's default extras, else empty extras.
 */
@Instrumented
class GlobalProfileFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Explicit extras win over the owner's. If the producer is absent or returns null and the
        // owner lacks default extras support, the result is CreationExtras.Empty, so it is never
        // null.
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
