/*
 * Holds LiveData for the conversation list, its tabs and the toolbar title, each set only through
 * this class's methods. Because it assigns value directly, every update method has to run on the
 * main thread.
 */
package au.com.sollatra.belloinboxmodule.ui.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.bellobasemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContainerConversationViewModel : BaseViewModel() {

    private val _conversationListLiveData = MutableLiveData<ConversationListDataView>()
    val conversationListLiveData: LiveData<ConversationListDataView> = _conversationListLiveData

    private val _tabsLiveData = MutableLiveData<List<TabDataView>>()
    val tabsLiveData: LiveData<List<TabDataView>> = _tabsLiveData

    private val _toolbarTitleLiveData = MutableLiveData<String>()
    val toolbarTitleLiveData: LiveData<String> = _toolbarTitleLiveData

    /**
     * Marks every tab whose key equals tabKey as selected and clears all the others, changing the
     * tab objects in place. It then publishes them as a new list. For example, tabs a and b with
     * key "b" gives a=false and b=true. A null key, list or tabs field publishes nothing.
     */
    fun onTabChanged(tabKey: String?) {
        tabKey?.apply {
            conversationListLiveData.value?.tabs?.let { tabs ->
                val tabList = ArrayList<TabDataView>()
                tabs.forEach {
                    it.selected = it.tabKey == this
                    tabList.add(it)
                }
                _tabsLiveData.value = tabList
            }
        }
    }

    fun updateConversationList(data: ConversationListDataView?) {
        _conversationListLiveData.value = data
    }

    fun updateToolbarTitle(title: String?) {
        _toolbarTitleLiveData.value = title
    }

    interface ConversationListUIListener {
        fun setToolbar(title: String?)
        fun setTabLayout(tabs: List<TabDataView>?)
    }
}
