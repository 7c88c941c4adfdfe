/*
 * Carries a button section's display fields, with sectionType, separatorType and paddingType
 * overriding mutable SectionViewData properties; composeComponentVD, which
 * GenericButtonSectionVDMapper sets, comes from SectionViewData.
 */
package au.com.sollatra.bellobasemodule.sectionview.genericbutton.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericButtonSectionViewData(
    override var sectionType: String?,
    override var separatorType: String?,
    override var paddingType: String?,
    val stylingId: String?,
    val title: String?,
    val action: SelraNo?,
    val isAuthenticated: Boolean?,
    val className: String?
) : SectionViewData()
