package app.seller.mapping

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * The seller profile's sections, in the order the response lists them. Sections the section mapper
 * could not map (null) are left out of [getItems].
 */
class SellerProfileDetailsState(private val items: List<SectionViewData?>) {

    fun getItems(): List<SectionViewData> = items.filterNotNull()
}
