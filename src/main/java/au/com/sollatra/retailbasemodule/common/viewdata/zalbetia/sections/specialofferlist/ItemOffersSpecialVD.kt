/*
 * Holds one special-offer entry: optional text, an optional SelraNo and impression trackings.
 * Every property defaults to null, so callers may leave any of them out.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ItemOffersSpecialVD(
    val text: String? = null,
    val selraNo: SelraNo? = null,
    val impressionTrackings: List<JaldaDorViewData>? = null
) : Serializable
