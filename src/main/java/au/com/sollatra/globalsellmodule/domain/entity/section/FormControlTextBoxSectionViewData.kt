/*
 * Holds the configuration of one text-box form control: the label, placeholder, keyboard type,
 * unit with its position, help link text, popup action, info text, validators, errors and the
 * current value. Six of these properties override members of ComposeFormSectionVD, so code that
 * works on that base type can read and set them. Every property is nullable and defaults to null,
 * so a caller may supply any subset.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.StylePropViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, its equals, hashCode and copy use only the constructor properties, including
 * the mutable overridden ones such as value and errors.
 */
@Instrumented
data class FormControlTextBoxSectionViewData(
    override var sectionType: String? = null,
    override var submitKey: String? = null,
    val nonEditable: Boolean? = null,
    val keyboardType: String? = null,
    override var validators: List<ValidatorItem>? = null,
    val textBoxId: String? = null,
    val unitPosition: String? = null,
    val showHelpLink: Boolean? = null,
    override var label: String? = null,
    val placeholder: String? = null,
    override var errors: List<Any>? = null,
    val popupActionData: MinoLioSelraNo? = null,
    val helpLinkText: String? = null,
    var stylePropViewData: StylePropViewData? = null,
    val unit: String? = null,
    override var value: String? = null,
    val infoText: String? = null
) : ComposeFormSectionVD()
