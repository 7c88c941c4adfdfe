/*
 * Form section view data on top of SectionViewData: label, validators, errors, submit key and id,
 * plus the current value, a validity flag and string parameters.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem

/**
 * Subclasses can override label, validators, errors, submitKey and randomId, and isValid starts
 * false.
 */
open class ComposeFormSectionVD(
    override var sectionType: String? = null,
    open var label: String? = null,
    open var validators: List<ValidatorItem>? = null,
    open var errors: List<Any>? = null,
    open var submitKey: String? = null,
    open var randomId: String? = null,
    var value: String? = null,
    var isValid: Boolean = false,
    var parameters: HashMap<String, String>? = null
) : SectionViewData()
