package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData

/**
 * [SectionViewData] section for displaying Seller Advert cart UI
 */
data class SellerAdvertCartSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    private val title: String? = null,
    var total: Float? = null,
    var items: List<SellerAdvertCartItemViewData>? = null,
    private val apiUrl: String? = null
) : SectionViewData()
