/*
 * Open SelraNo subtype holding a show-contact action's type, section view data, nested done view
 * data and title, all nullable.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.showContact

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ShowContactActionVD (
        override var actionType: String? = null,
        var sections: List<SectionViewData?>? = null,
        var done: DoneActionVD? = null,
        var title: String? = null) : SelraNo()
