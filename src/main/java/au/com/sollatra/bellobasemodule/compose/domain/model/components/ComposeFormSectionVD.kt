package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem

/**
 * Every field has a default, so a section can be created empty; isValid starts false and
 * validators, errors and parameters start null.
 */
open class ComposeFormSectionVD(
    override var sectionType: String? = null,
    var label: String? = null,
    var validators: List<ValidatorItem>? = null,
    var errors: List<Any>? = null,
    var submitKey: String? = null,
    var randomId: String? = null,
    var value: String? = null,
    var isValid: Boolean = false,
    var parameters: HashMap<String, String>? = null
) : SectionViewData()
