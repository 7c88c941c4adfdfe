/*
 * Section holding a nullable list of account items, tagged by its overridden section type.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.links

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData

class LinksSectionViewData(override var sectionType: String? = null, var items: List<MyAccountItemViewData>? = null) : SectionViewData()
