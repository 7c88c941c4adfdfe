/*
 * Holds one advert line of a seller's cart as a section, with the line's display text and optional
 * links to upgrade, downgrade or remove it.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData

/**
 * Every parameter is optional and defaults to null, except isUpsell, which starts as false but is
 * still nullable.
 */
class SellerAdvertCartItemViewData(
    val description: String? = null,
    val price: String? = null,
    val isUpsell: Boolean? = false,
    val upgradeLink: LinkControlViewData? = null,
    val downgradeLink: LinkControlViewData? = null,
    val removeLink: LinkControlViewData? = null,
    val vehicleDetails: String? = null,
    val numberOfDays: String? = null,
    private val format: String? = null
) : SectionViewData()
