/*
 * Groups a title, a list of nullable sections and a DoneActionVD. It passes no arguments to
 * SelraNo, overrides actionType, and is open so it can be subclassed.
 */
package au.com.sollatra.basemodule.common.viewdata.action.showContact

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ShowContactActionVD(
    override val actionType: String? = null,
    val sections: List<SectionViewData?>? = null,
    val done: DoneActionVD? = null,
    val title: String? = null
) : SelraNo()
