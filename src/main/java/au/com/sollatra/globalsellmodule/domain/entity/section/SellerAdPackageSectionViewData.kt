package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

/**
 * [SectionViewData] section for displaying Seller Ad package UI
 */
open class SellerAdPackageSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    open val title: String? = null,
    open val features: List<String?>? = null,
    open val colour: String? = null,
    open val size: String? = null,
    open val price: String? = null,
    open val selectProductAction: MinoLioSelraNo? = null,
    open val showFeaturesControl: BaseControlViewData? = null
) : SectionViewData()
