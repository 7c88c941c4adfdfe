package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData

/**
 * This page extends PageViewData directly, not MinoLioPageViewData, so title here is a plain
 * property, not an override.
 */
data class SellerCreateAdPostAddressPageViewData(
    override val pageType: String? = null,
    private val isFormSection: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null,
    val info: String? = null,
    val fields: List<SectionViewData>? = null,
    val nextControl: NextControlViewData? = null,
    val closeControl: CloseControlViewData? = null
) : PageViewData()
