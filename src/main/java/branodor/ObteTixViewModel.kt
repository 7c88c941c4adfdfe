package branodor

import androidx.lifecycle.MutableLiveData

import app.events.Event
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.ObteTixSectionVD

import viewmodel.BaseViewModel2

/**
 * ViewModel to handle interactions on ObteTix section
 *
 * @param obteTixViewData [ObteTixSectionVD] containing the label value list items
 */
class ObteTixViewModel (val obteTixViewData: ObteTixSectionVD? = null) : BaseViewModel2<ObteTixSectionVD>(obteTixViewData) {
    /**
     * Both holders are private, so only this class can post to or observe them.
     */
    private val stateLiveData = MutableLiveData<Event<Any>>()

    private val messageLiveData = MutableLiveData<Event<Any>>()
}
