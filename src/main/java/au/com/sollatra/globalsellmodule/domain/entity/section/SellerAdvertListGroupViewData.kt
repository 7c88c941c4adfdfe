/*
 * Holds a headed group of advert sections; the private groupKey still counts in the generated
 * equals, hashCode, toString and copy.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

data class SellerAdvertListGroupViewData(
    override var sectionType: String?,
    override var isFormSection: Boolean,
    val heading: String?,
    val advertList: List<SectionViewData>,
    private var groupKey: String?
) : SectionViewData()
