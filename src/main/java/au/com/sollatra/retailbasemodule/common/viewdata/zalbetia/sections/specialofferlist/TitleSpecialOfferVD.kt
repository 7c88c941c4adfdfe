/*
 * Title styling for a special-offer block: text plus colour strings. impressionTrackings is
 * private, so other code cannot read it through this class.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist

import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class TitleSpecialOfferVD (
    val text: String?,
    val textColour : String?,
    val bgColour : String?,
    private val impressionTrackings: List<JaldaDorViewData>?
): Serializable
