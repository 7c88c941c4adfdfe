/*
 * Holds sort state for a member screen: the selected sort group, whether sorting is enabled and
 * the sort menu item, plus a sort option that is persisted in session preferences.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter

import android.view.MenuItem
import app.storage.PreferenceStore
import app.storage.SessionPrefs
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MemberCenterViewModel(sharedPreferencesHelper: PreferenceStore) : BaseViewModel() {

    private val sharedPreferences: PreferenceStore = sharedPreferencesHelper
    var selectedSortItem: ShowGroupItem? = null
    var isSortEnabled = true
    var sortMenuItem: MenuItem? = null

    var sortOption: String?
        get() {
            val savedCarSort = with(SessionPrefs) { sharedPreferences.savedCarSort }
            // A null or empty stored value reads back as "CreatedAt", so the getter never returns
            // null.
            return if (savedCarSort.isNullOrEmpty()) {
                "CreatedAt"
            } else savedCarSort
        }
        set(value) {
            with(SessionPrefs) { sharedPreferences.saveSavedCarSort(value) }
        }
}
