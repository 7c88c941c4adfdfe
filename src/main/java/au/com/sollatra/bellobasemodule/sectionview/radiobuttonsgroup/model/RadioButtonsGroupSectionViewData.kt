/*
 * View data for a form section that holds a radio-button group; its type, separator and padding
 * properties override those of the form-section base class.
 */
package au.com.sollatra.bellobasemodule.sectionview.radiobuttonsgroup.model

import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RadioButtonsGroupSectionViewData(
    override var sectionType: String?,
    override var separatorType: String?,
    override var paddingType: String?,
    val radioButtons: List<RadioButtonsViewData>?,
    val className: String?
) : ComposeFormSectionVD()
