/*
 * Holds optional BenefictsSectionVD view data and passes it to BaseViewModel2, defaulting to null.
 */
package bralenor

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.beneficts.BenefictsSectionVD
import sectionbase.BaseViewModel2

class BenefictsSectionState(
    val benefictsSectionVD: BenefictsSectionVD? = null,
) : BaseViewModel2<BenefictsSectionVD>(benefictsSectionVD)
