/*
 * Carries badge actions to lifecycle-aware observers as one-shot Event wrappers, and holds a
 * nullable text field that BadgeView fills with an icon URL.
 */
package ui.badges

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.events.Event
import app.events.EventObserver2
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BadgeViewModel : BaseViewModel() {

    private val actionEvent = MutableLiveData<Event<BadgeAction>>()


    fun observeAction(lifecycleOwner: LifecycleOwner, observer: EventObserver2<BadgeAction>?) {
        // A null observer is ignored, so nothing is registered.
        observer?.let { actionEvent.observe(lifecycleOwner, it) }
    }

    fun postAction(badgeItem: BadgesVD) {
        // Nothing is posted when the item has no action; postValue delivers on the main thread.
        badgeItem.action?.let {
            actionEvent.postValue(Event(BadgeAction.createBadgeClickAction(it)))
        }
    }

    var text: String? = null
}
