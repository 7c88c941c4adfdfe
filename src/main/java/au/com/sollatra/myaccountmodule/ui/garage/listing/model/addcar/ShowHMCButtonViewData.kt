/*
 * Carries a show-HMC button's fields, all defaulting to null. Only title and the replaceable
 * action are public, and with no equals override, equality is by reference.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar

import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class ShowHMCButtonViewData(
    private val sectionType: String? = null, val title: String? = null,
    var action: ShowHMCActionVD? = null, private val styleType: String? = null,
    private val stylingId: String? = null
) : Serializable
