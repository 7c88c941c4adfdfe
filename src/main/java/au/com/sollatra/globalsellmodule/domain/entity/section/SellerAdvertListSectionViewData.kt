/*
 * Carries an advert list section made of optional parts: a title, a link action, grouped sections,
 * an empty-list value and a MinoLioSelraNo create-ad action.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.EmptyAdvertListViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData

/**
 * Every parameter defaults to null or false, so a bare constructor call gives an empty section;
 * advertGroups accepts any SectionViewData, including SellerAdvertListGroupViewData.
 */
data class SellerAdvertListSectionViewData(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    val title: String? = null,
    val action: LinkControlViewData? = null,
    val advertGroups: List<SectionViewData>? = null,
    val emptyAdvertList: EmptyAdvertListViewData? = null,
    val createAdAction: MinoLioSelraNo? = null
) : SectionViewData()
