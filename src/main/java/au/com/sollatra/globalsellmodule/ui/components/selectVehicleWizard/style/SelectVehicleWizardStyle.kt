/*
 * Style for the vehicle selection wizard that overrides only the title text, as semi-bold 18 in
 * the primary text colour, and leaves every other parameter at its base class value.
 */
package au.com.sollatra.globalsellmodule.ui.components.selectVehicleWizard.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelectVehicleWizardStyle(private val stylingId: String? = null) : BaseComponentStyleParams() {
    override val titleTextStyle: TextStyling = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 18f,
        color = ColorUtils.tqTextPrimary
    )
}
