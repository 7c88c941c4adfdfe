/*
 * Exposes two getters, returning a SavedSearchViewModel and a LanviRaViewModel, for code that
 * holds an implementation of this component.
 */
package membership.di

import au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel
import app.savedsearch.viewmodel.SavedSearchViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MembershipComponent {
    fun getMembershipRepository(): SavedSearchViewModel
    fun getLanviRaViewModel(): LanviRaViewModel
}
