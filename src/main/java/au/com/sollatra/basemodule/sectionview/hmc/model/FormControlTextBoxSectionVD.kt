/*
 * Models a text box form section: it overrides the shared ComposeFormSectionVD fields, value
 * included, and adds a placeholder, keyboard type, unit and unit position, a help-link flag and a
 * non-editable flag.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equals and copy cover all fourteen properties, private ids included; both flags
 * default to false and every other field to null.
 */
@Instrumented
data class FormControlTextBoxSectionVD(
    override var sectionType: String? = null,
    override var label: String? = null,
    override var validators: List<ValidatorItem>? = null,
    override var errors: List<Any>? = null,
    override var submitKey: String? = null,
    private var randomId: String? = null,
    override var value: String? = null,
    private var textBoxId: String? = null,
    var placeholder: String? = null,
    var keyboardType: String? = null,
    var unitPosition: String? = null,
    var showHelpLink: Boolean = false,
    var nonEditable: Boolean = false,
    var unit: String? = null
)
    : ComposeFormSectionVD()
