/*
 * Section view data holding a nullable title and SelraNo, with a mutable section type.
 */
package au.com.sollatra.myaccountmodule.ui.colesexpress.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

data class ColesExpressSectionViewData(
    override var sectionType: String?,
    val title: String?,
    val selraNo: SelraNo?
): SectionViewData()
