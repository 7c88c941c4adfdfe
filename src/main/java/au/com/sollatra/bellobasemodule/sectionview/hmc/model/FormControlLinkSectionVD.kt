/*
 * Carries four nullable values for a link section, including sectionType, which overrides the
 * SectionViewData property; all of them default to null.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlLinkSectionVD(
    override var sectionType: String? = null,
    var id: String? = null,
    var action: SelraNo? = null,
    var iconLeft: String? = null
) : SectionViewData()
