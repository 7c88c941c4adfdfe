package au.com.sollatra.myaccountmodule.ui.inbox

import androidx.lifecycle.viewModelScope
import app.badges.BadgeCountsViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.core.ui.navigation.model.NavButton
import au.com.sollatra.core.ui.navigation.model.NavTitle
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import au.com.sollatra.core.ui.tabs.TabModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.MerlinInboxUseCase
import au.com.sollatra.myaccountmodule.R
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.mapping.result.Result2 as Result

/**
 * State of the unified inbox: its navigation bar (the notifications and messages tabs with their
 * unread badges, and the profile button that opens the account) and which tab is selected.
 */
@Instrumented
class MyInboxViewModel(
    private val merlinInboxUseCase: MerlinInboxUseCase
) : BaseViewModel() {

    /** In tab order: links and pushes name the notifications tab 0 and the messages tab 1 ("MyInboxTab"). */
    private val tabActions = listOf(MyInboxActions.TAB_NOTIFICATIONS, MyInboxActions.TAB_MESSAGES)
    private var badgeCounts = BadgeCountsViewData()
    private var profileImageUrl: String? = null

    private val navigationBar = MutableStateFlow(buildNavigationBar(0))
    val navigationBarFlow: StateFlow<NavigationBarModel> = navigationBar.asStateFlow()

    /**
     * The tab to preselect, by position; null leaves the selection as it is. The tabs write a
     * user's choice back into the bar model, which [selectedTabActionId] reads.
     */
    var selectedTabId: Int? = null
        set(value) {
            field = value
            value?.takeIf { it < tabActions.size }?.let { navigationBar.value = buildNavigationBar(it) }
        }

    /** The action id of the tab currently selected in the bar. */
    val selectedTabActionId: String
        get() = tabActions[selectedIndex()].id

    fun selectFirstTab() {
        navigationBar.value = buildNavigationBar(0)
    }

    /** Loads the unread counts and shows them as the tabs' badges; a failed load keeps the old ones. */
    fun fetchBadgesCount() {
        viewModelScope.launch {
            val result = merlinInboxUseCase.getBadgesCount()
            if (result is Result.Success) {
                result.data?.let { counts ->
                    badgeCounts = counts
                    navigationBar.value = buildNavigationBar(selectedIndex())
                }
            }
        }
    }

    /** A default avatar ("profile.png") is shown as no image. */
    fun updateProfileImage(url: String) {
        profileImageUrl = url.takeUnless { it.contains("profile.png") }
        navigationBar.value = buildNavigationBar(selectedIndex())
    }

    fun clearProfileImage() {
        profileImageUrl = null
        navigationBar.value = buildNavigationBar(selectedIndex())
    }

    private fun selectedIndex(): Int =
        ((navigationBar.value.title as? NavTitle.Tabs)?.selected ?: 0).coerceIn(0, tabActions.lastIndex)

    private fun buildNavigationBar(selected: Int): NavigationBarModel = NavigationBarModel(
        title = NavTitle.Tabs(
            tabs = listOf(
                TabModel.Res(
                    resId = R.string.my_inbox_tab_notifications,
                    actionId = MyInboxActions.TAB_NOTIFICATIONS.id,
                    badge = badgeCounts.unreadNotifications
                ),
                TabModel.Res(
                    resId = R.string.my_inbox_tab_messages,
                    actionId = MyInboxActions.TAB_MESSAGES.id,
                    badge = badgeCounts.unreadMessages
                )
            ),
            selected = selected
        ),
        actions = listOf(NavButton.Profile(url = profileImageUrl, id = MyInboxActions.OPEN_ACCOUNT.id))
    )
}
