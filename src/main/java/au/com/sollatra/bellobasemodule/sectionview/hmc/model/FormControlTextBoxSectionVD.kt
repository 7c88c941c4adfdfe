/*
 * Extends ComposeFormSectionVD with text-box fields; the six overridden properties match those of
 * other form sections such as FormControlMelreTraSectionVD, while the rest are specific to this
 * section.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equals, hashCode and copy cover all thirteen constructor properties;
 * showHelpLink and nonEditable default to false, every other property to null.
 */
@Instrumented
data class FormControlTextBoxSectionVD(
    override var sectionType: String? = null,
    override var label: String? = null,
    override var validators: List<ValidatorItem>? = null,
    override var errors: List<Any>? = null,
    override var submitKey: String? = null,
    override var randomId: String? = null,
    var textBoxId: String? = null,
    var placeholder: String? = null,
    var keyboardType: String? = null,
    var unitPosition: String? = null,
    var showHelpLink: Boolean = false,
    var nonEditable: Boolean = false,
    var unit: String? = null
) : ComposeFormSectionVD()
