/*
 * Carries the display data for one section as a single object, with five properties overriding
 * SectionViewData members and the rest covering title, price, badges, dates, tag, author and
 * sponsor details. Every property defaults to null, so callers can pass only the fields a section
 * has. Java serialization of an instance succeeds only if each non-null field value is itself
 * serializable.
 */
package au.com.sollatra.retailbasemodule.sectionview.dorviTia.model

import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.evterex.EvteRexActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.displayprice.DisplayPriceViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.silo.SiloViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The data class builds equals, hashCode and copy from the constructor properties only.
 * sectionType is the one var, so changing it after the object is in a hash-based collection
 * changes its hash.
 */
@Instrumented
data class DorviTiaDataView(
    override var sectionType: String?= null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val title: String? = null,
    val silo: SiloViewData? = null,
    val state: String? = null,
    val displayPriceData: DisplayPriceViewData? = null,
    val displayPriceAction: EvteRexActionVD? = null,
    val certifications: List<String>? = null,
    val badgesData: List<BadgesVD>? = null,
    val category: String? = null,
    val categoryColor: String? = null,
    val dateAvailable: String? = null,
    val dateAvailableFormatted: String? = null,
    val tag: String? = null,
    val tagColor: String? = null,
    val authorName: String? = null,
    val brandSponsorLogoImageUrl: String? = null,
    val brandSponsorName: String? = null,
    val authorImageUrl: String? = null,
    val defaultAuthorImageUrl: String? = null,
    val authorNameButton: DalsaVoSectionViewData? = null,

    ) : SectionViewData(), Serializable
