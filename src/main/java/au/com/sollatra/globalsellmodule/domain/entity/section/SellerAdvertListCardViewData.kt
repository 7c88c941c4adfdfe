package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

/**
 * [SectionViewData] section for displaying Seller Advert list item
 */
data class SellerAdvertListCardViewData(
    override var sectionType: String?,
    override val isFormSection: Boolean,
    private val advertId: String?,
    private val status: String?,
    val title: String?,
    val imageUrl: String?,
    val detailList: List<OptionViewData>,
    val controlData: ControlViewData?,
    val contextMenu: SectionViewData?,
    val contextMenuUpsells: SectionViewData?,
    private val closeContextMenuText: String?
) : SectionViewData()
