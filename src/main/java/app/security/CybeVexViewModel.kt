/*
 * Holds a section's view data and exposes its button title. Each emitted action is built by
 * CybeVexAction.createAction, wrapped in an Event and posted to actionResults for observers.
 */
package app.security

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.cybeVex.CybeVexSectionVD

import app.events.Event

import com.newrelic.agent.android.instrumentation.Instrumented

import viewmodel.BaseViewModel2
import cybevex.CybeVexAction

@Instrumented
class CybeVexViewModel(val sectionViewData: CybeVexSectionVD? = null)
    : BaseViewModel2<CybeVexSectionVD?>(sectionViewData) {

        val actionResults = MutableLiveData<Event<CybeVexAction>>()
        /**
         * Null if the section data or its button is missing; it is read once, when the model is
         * built.
         */
        val buttonLabel = sectionViewData?.button?.title

        @Instrumented
        inner class ActionEmitter() {
            fun emit(selraNo: SelraNo?) {
                actionResults.postValue(Event(CybeVexAction.createAction(selraNo)))
            }
        }

        fun emitAction(selraNo: SelraNo?) {
            ActionEmitter().emit(selraNo)
        }


}
