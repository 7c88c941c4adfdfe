/*
 * Holds the view data for a switch control: a label, a checked state, validators, a list of switch
 * options, and the section lists and validators for the true and false states. As a data class,
 * its generated equals, hashCode, toString and copy cover only the constructor properties.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The style defaults to a new BaseComponentStyleParams for each instance. nonEditable defaults to
 * false, and every other value defaults to null.
 */
@Instrumented
data class SwitchControlComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    var label: String? = null,
    var checked: Boolean? = null,
    private var isSelected: Boolean? = null,
    var validators: List<ValidatorItem>? = null,
    private var nonEditable: Boolean = false,
    var switchOptionData: List<SwitchOptionsItemViewData>? = null,
    val trueContent: List<SectionViewData>? = null,
    val falseContent: List<SectionViewData>? = null,
    private val trueContentValidators: List<ValidatorItem>? = null,
    private val falseContentValidators: List<ValidatorItem>? = null,
) : ComposeComponentVD() {
    /**
     * Declared in the body, so equals, hashCode, toString, copy and componentN ignore it. An
     * instance made by copy starts with it null again.
     */
    var checkAux: Boolean? = null
}
