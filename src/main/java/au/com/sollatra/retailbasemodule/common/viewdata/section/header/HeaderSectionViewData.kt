/*
 * Holds the display values for a header section: title, silo label, state, price, certifications,
 * badges, sale status and tracking settings. Every value is optional and defaults to null or
 * false. Silo and sale status are text and colour pairs kept in their own small classes.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.header

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.displayprice.DisplayPriceViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.salestatus.SaleStatusVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.silo.SiloViewData

import java.io.Serializable

/**
 * This is not a data class, so equals and hashCode are not generated from these values.
 * sectionType is overridden as a var and can be changed after construction. The four private
 * category and date values cannot be read from outside this class. Serializing an instance also
 * serializes each field, so every field's type must be serializable.
 */
class HeaderSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,
    val title: String? = null,
    val silo: SiloViewData? = null,
    val state: String? = null,
    val displayPriceData: DisplayPriceViewData? = null,
    val displayPriceAction: SelraNo? = null,
    val certifications: List<String?>? = null,
    val badgesData: List<BadgesVD>? = null,
    private val category: String? = null,
    private val categoryColor: String? = null,
    private val dateAvailable: String? = null,
    private val dateAvailableFormatted: String? = null,
    val saleStatusVD: SaleStatusVD? = null
) : SectionViewData(), Serializable
