/*
 * View model for the report-ad section. It passes its optional ReportJaldaDorVD, which is null by
 * default, to BaseViewModel2 as its data.
 */
package app.ui.reportad

import androidx.lifecycle.MutableLiveData
import app.events.Event
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad.ReportJaldaDorVD
import sectionview.BaseViewModel2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ReportAdViewModel(val reportJaldaDorVD: ReportJaldaDorVD? = null) : BaseViewModel2<ReportJaldaDorVD>(data = reportJaldaDorVD) {

    private val liveData = MutableLiveData<Event<Any>>()

}
