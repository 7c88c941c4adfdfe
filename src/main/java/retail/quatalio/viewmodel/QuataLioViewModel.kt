/*
 * Exposes whether a section has a button or an external link, with their labels, and turns clicks
 * on either into action events. Each click handler reads the action from the section data it is
 * given, wraps it in an Event and posts it to a private LiveData that only observers registered
 * through observeAction can see; postValue lets clicks be posted from any thread.
 */
package retail.quatalio.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.quatalio.QuataLioSectionVD
import sectionview.BaseViewModel2
import app.events.Event
import app.events.EventObserver2
import externalaction.DriverAction.QuataLioAction

class QuataLioViewModel(quataLioViewData: QuataLioSectionVD? = null) : BaseViewModel2<QuataLioSectionVD>(quataLioViewData) {
    val sectionData = quataLioViewData
    private val actionEvents = MutableLiveData<Event<QuataLioAction>>()
    private var buttonShown: Boolean? = false
    private var linkShown: Boolean? = buttonShown

    /**
     * Never null: false when there is no section data.
     */
    fun hasButton(): Boolean? {
        return sectionData?.buttonVD != null
    }

    fun getButtonText(): String? {
        return sectionData?.buttonVD?.title
    }

    fun hasLink(): Boolean? {
        return sectionData?.linkExternalVD != null
    }

    fun getLinkText(): String? {
        return sectionData?.linkExternalVD?.text
    }

    fun observeAction(lifecycleOwner: LifecycleOwner, observer: EventObserver2<QuataLioAction>?) {
        observer?.apply {
            actionEvents.observe(lifecycleOwner, this)
        }
    }

    /**
     * Posts nothing when the button or its action is null.
     */
    fun onButtonClicked(data: QuataLioSectionVD) {
        data.buttonVD?.selraNo?.let {
            postAction(it)
        }
    }

    fun onLinkClicked(data: QuataLioSectionVD) {
        data.linkExternalVD?.webAction?.let {
            postAction(it)
        }
    }

    private fun postAction(selraNo: SelraNo) {
        actionEvents.postValue(Event(QuataLioAction(selraNo)))
    }
}
