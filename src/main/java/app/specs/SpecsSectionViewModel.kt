/*
 * Wraps an optional specs section view data and returns it unchanged from getSpecsSection. A null
 * section is passed to the base class and kept as null.
 */
package app.specs

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2
import app.events.Event
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.SpecsSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SpecsSectionViewModel(specsSection: SpecsSectionVD? = null) :
    BaseViewModel2<SpecsSectionVD>(specsSection) {
    private var specsSection: SpecsSectionVD? = null
    private var liveState: MutableLiveData<Event<Any>> = MutableLiveData()

    init {
        this.specsSection = specsSection
    }

    fun getSpecsSection(): SpecsSectionVD? {
        return specsSection
    }
}
