/*
 * Supplies the factory for a lazily resolved view model owner. Reading owner.value in invoke
 * forces that lazy owner, so it is resolved on the first request.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy

/**
 * Uses the owner's default factory, else the fragment's.
 */
@Instrumented
class GlobalProfileFragmentViewModelsDefault10(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // An owner that lacks a default factory makes the safe cast null, so the fragment's
        // factory is used instead.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
