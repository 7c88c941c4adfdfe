/*
 * Extends ComposeFormSectionVD, overriding its six shared form properties, and adds id, text and
 * option-list fields; every property is nullable and null by default.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Not a data class, so there are no generated copy or component functions; options holds
 * OptionsItemVD entries and may be null or empty.
 */
@Instrumented
class FormControlMelreTraSectionVD(
    override var sectionType: String? = null,
    override var label: String? = null,
    override var validators: List<ValidatorItem>? = null,
    override var errors: List<Any>? = null,
    override var submitKey: String? = null,
    override var randomId: String? = null,
    var selectId: String? = null,
    var displayId: String? = null,
    var selectText: String? = null,
    var noMatchText: String? = null,
    var invalidItemText: String? = null,
    var options: List<OptionsItemVD>? = null
) : ComposeFormSectionVD()
