/*
 * Carries the package-selection page's title, heading and nullable list of package sections,
 * overriding pageType, title and heading from MinoLioPageViewData, with every parameter defaulting
 * to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData

data class SellerCreateAdSelectPackagePageViewData(
    override val pageType: String? = null,
    private val isFormSection: Boolean? = null,
    override val title: String? = null,
    override val heading: String? = null,
    val adPackages: List<SectionViewData>? = null,
    private val closeControl: CloseControlViewData? = null
) : MinoLioPageViewData()
