/*
 * Carries a section's text values and optional button, keeping the button's side and styling as
 * raw strings that TextButtonPosition and TextButtonStyle can resolve.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextButtonSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    val dalsaVo: List<ValueViewData>?,
    val button: ButtonViewData?,
    val buttonPosition: String?,
    val buttonStylingIdentifier: String?,
    val maxHeight: Int?,
    val stylingId: String?
) : SectionViewData()
