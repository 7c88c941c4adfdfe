/*
 * Describes a postcode form section and overrides the form base type's section type, label,
 * validators, errors, submit key and value.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

/**
 * Postcode, suburb and state are vars so entered values can update them in place, and keyboardType
 * is "numeric" unless another value is given.
 */
data class PostCodeSectionViewData(
    override var sectionType: String? = null,
    override val label: String? = null,
    var postcode: String? = null,
    private val invalidPostCode: String? = null,
    var suburb: String? = null,
    var state: String? = null,
    override val validators: List<ValidatorItem>? = null,
    override val errors: List<Any>? = null,
    private val suburbs: List<String>? = null,
    override var submitKey: String? = null,
    val lookupUrl: String? = null,
    val placeholderText: String? = null,
    val keyboardType: String? = "numeric",
    override var value: String? = null
) : ComposeFormSectionVD()
