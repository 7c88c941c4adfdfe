/*
 * View model for a tab-list section; it passes the possibly null section to BaseViewModel2 and
 * holds a private LiveData of Event values.
 */
package tablist

import androidx.lifecycle.MutableLiveData
import app.events.Event
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import viewmodel.BaseViewModel2

class TabListViewModel(val section: TabListSectionVD?) : BaseViewModel2<TabListSectionVD>(section) {

    private val results: MutableLiveData<Event<Any>> = MutableLiveData()
}
