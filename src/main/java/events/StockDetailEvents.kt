package events

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

/**
 * What other screens tell the Merlin stock detail screen: a tab to go back to, a login state that
 * asks for a reload, and an action to run as the screen's own (MerlinStockDetailsFragment observes
 * all three).
 */
object StockDetailEvents {
    val navigateToTab = MutableLiveData<NavigateToEnum?>()
    val refreshState = MutableLiveData<Boolean>()
    val pendingAction = MutableLiveData<TQSelraNo>()
}
