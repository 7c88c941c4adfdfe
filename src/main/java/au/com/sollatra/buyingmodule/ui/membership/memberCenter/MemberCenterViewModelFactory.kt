/*
 * Creates MemberCenterViewModel for the saved-state view model mechanism, passing in the
 * preference store it was given.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter

import androidx.lifecycle.SavedStateHandle
import app.storage.PreferenceStore
import au.com.sollatra.basemodule.util.viewModel.SavedStateViewModelCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MemberCenterViewModelFactory(
    private val sharedPreferencesHelper: PreferenceStore
) :
    SavedStateViewModelCreator<MemberCenterViewModel> {
    override fun create(handle: SavedStateHandle): MemberCenterViewModel {
        // The handle is unused; each call builds a new model over the same store.
        return MemberCenterViewModel(sharedPreferencesHelper)
    }
}
