/*
 * Carries the upsell page's nullable upsell sections and its next and close controls, overriding
 * pageType and title from MinoLioPageViewData.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData

/**
 * The private advertId and closeControl still count in the generated equals, hashCode and copy,
 * though callers outside the class cannot read them.
 */
data class SellerCreateAdSelectUpsellPageViewData(
    override val pageType: String? = null,
    private val closeControl: CloseControlViewData? = null,
    val nextControl: NextControlViewData? = null,
    private val isFormSection: Boolean? = null,
    override val title: String? = null,
    val adUpsells: List<SectionViewData>? = null,
    private val advertId: String? = null
) : MinoLioPageViewData()
