/*
 * Models a form control that offers a list of OptionsItemVD options, with texts for its prompt,
 * for no match and for an invalid item; it inherits label, validators, errors and submitKey from
 * ComposeFormSectionVD.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null, so it can be built empty, and as a plain class it compares by
 * reference.
 */
@Instrumented
class FormControlMelreTraSectionVD (
    override var sectionType: String? = null,
    override var label: String? = null,
    override var validators: List<ValidatorItem>? = null,
    override var errors: List<Any>? = null,
    override var submitKey: String? = null,
    private var randomId: String? = null,
    private var selectId: String? = null,
    private var displayId: String? = null,
    var selectText: String? = null,
    var noMatchText: String? = null,
    var invalidItemText: String? = null,
    var options: List<OptionsItemVD>? = null
) : ComposeFormSectionVD()
