/*
 * Describes one checkbox component's state: style, label, checked flag, validators, editability
 * and subtitle text values, serializable through its ComposeComponentVD base.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem

/**
 * Data-class equals, hashCode and copy skip the inherited dialogStylingId and onValidateField.
 */
data class CheckBoxComponentVD(
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    var label: String? = null,
    var checked: Boolean? = null,
    var validators: List<ValidatorItem>? = null,
    var nonEditable: Boolean = false,
    var subTitle: List<TextValueComponentVD>? = null,
) : ComposeComponentVD()
