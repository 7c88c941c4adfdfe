package com.sollatra.au.globalmembershipmodule.ui.profile

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Reference to [GlobalProfileViewModel.fetchProfile] that drops the returned job.
 */
@Instrumented
internal class GlobalProfileFragmentSetObserversProfile35(obj: Any?) :
    AdaptedFunctionReference(0, obj, GlobalProfileViewModel::class.java, "fetchProfile", "fetchProfile()Lkotlinx/coroutines/Job;", 8),
    () -> Any? {
    /**
     * The Job returned by fetchProfile is discarded, so callers cannot await or cancel it.
     */
    override operator fun invoke() = getProfile2()

    /**
     * Throws ClassCastException if the bound receiver is not a GlobalProfileViewModel.
     */
    fun getProfile2() {
        (this.receiver as GlobalProfileViewModel).fetchProfile()
    }
}
