package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData

/**
 * [SectionViewData] section for displaying Seller Action UI
 */
data class SellerActionSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    val title: SectionViewData? = null,
    val desc: SectionViewData? = null,
    val markAsSoldBtn: ControlListSectionViewData? = null,
    val pauseBtn: ControlListSectionViewData? = null,
    val cancelBtn: LinkControlViewData? = null
) : SectionViewData()
