package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Supplies the fragment itself as the view model store owner.
 */
@Instrumented
class GlobalProfileFragmentViewModelsDefault6(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call and creates nothing.
     */
    override operator fun invoke(): Fragment = fragment
}
