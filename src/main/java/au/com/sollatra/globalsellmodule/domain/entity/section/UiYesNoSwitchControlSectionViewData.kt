/*
 * Holds the data for a yes/no switch form section. The form fields inherited from
 * ComposeFormSectionVD are overridden as constructor properties, while switch-specific values stay
 * private and are read only through the getter functions below. Every value defaults to null, so
 * callers must handle any field being absent.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UiYesNoSwitchControlSectionViewData(
    override var sectionType: String? = null,
    override var submitKey: String? = null,
    override val validators: List<ValidatorItem>? = null,
    override val label: String? = null,
    override var value: String? = null,
    override val errors: List<Any>? = null,
    private val isSelected: Boolean? = null,
    private val selectId: String? = null,
    private val showHelpLink: Boolean? = null,
    private val helpLinkText: String? = null,
    private val switchOptionData: List<SwitchOptionsItemViewData>? = null,
    private val popupActionData: MinoLioSelraNo? = null,
) : ComposeFormSectionVD() {

    /**
     * Returns the stored flag as is, and null is distinct from false, so a caller that treats null
     * as unselected has to decide that itself.
     */
    fun isSelected(): Boolean? = isSelected
    fun getShowHelpLink(): Boolean? = showHelpLink

    fun getHelpLinkText(): String? = helpLinkText
    fun getSwitchOptionData(): List<SwitchOptionsItemViewData>? = switchOptionData

    /**
     * Returns the MinoLioSelraNo held for this section's popup, or null when none was supplied.
     */
    fun getPopupActionData(): MinoLioSelraNo? = popupActionData
}
