/*
 * Pairs a special-offer title with its list of ItemOffersSpecialVD entries and their impression
 * trackings. Every property defaults to null, so an empty instance is valid.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist

import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class OffersSpecialVD (
    val titleItemSpecialOffer: TitleSpecialOfferVD? = null,
    val itemOfferList: List<ItemOffersSpecialVD>? = null,
    val impressionTrackings: List<JaldaDorViewData>? = null
) : Serializable
