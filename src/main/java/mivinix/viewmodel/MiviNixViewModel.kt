/*
 * Exposes a rating section's texts to the layout and turns sign-in taps into one-shot action
 * events. showSignInPrompt follows signInInProgress: it is true only when the rating is
 * member-only and no sign-in is running. Screens register through observeAction, and postAction
 * wraps each non-null SelraNo in an Event built by MiviNixAction.create.
 */
package mivinix.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.MiviNixSectionViewData
import app.viewmodel.BaseViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import app.events.Event
import app.events.EventObserver2
import mivinix.MiviNixAction

@Instrumented
class MiviNixViewModel(sectionViewData: MiviNixSectionViewData?) : BaseViewModel<MiviNixSectionViewData>(sectionViewData) {
    /**
     * Recomputed each time signInInProgress changes while the mediator is observed.
     */
    val showSignInPrompt = MediatorLiveData<Boolean>()
    val signInInProgress = MutableLiveData<Boolean>(false)
    private val actionEvent: MutableLiveData<Event<MiviNixAction>> = MutableLiveData()
    val title = sectionViewData?.title
    val ratingIndicator = sectionViewData?.ratingIndicator
    val signInMessage = sectionViewData?.signInDriverViewData?.signInMessage
    val signInButtonText = sectionViewData?.signInDriverViewData?.signInButtonViewData?.title
    private val signInAction = sectionViewData?.signInDriverViewData?.signInButtonViewData?.selraNo
    /**
     * Fixed at construction, so afterwards the prompt depends only on signInInProgress.
     */
    private val hasRating = sectionViewData?.ratingIndicator?.isMemberOnly.isNonNullTrue()

    init {
        // postValue dispatches on the main thread later, so the prompt updates one dispatch after
        // the progress flag changes.
        showSignInPrompt.addSource(signInInProgress) { signInInProgress ->
            showSignInPrompt.postValue(hasRating && !signInInProgress)
        }
    }

    fun observeAction(lifecycleOwner: LifecycleOwner, observer: EventObserver2<MiviNixAction>) {
        actionEvent.observe(lifecycleOwner, observer)
    }

    fun onSignInClicked() {
        postAction(signInAction)
    }

    /**
     * A null SelraNo posts nothing, so a button without an action makes onSignInClicked do
     * nothing.
     */
    fun postAction(selraNo: SelraNo?) {
        selraNo?.let {
            actionEvent.postValue(Event(MiviNixAction.create(selraNo)))
        }
    }
}
