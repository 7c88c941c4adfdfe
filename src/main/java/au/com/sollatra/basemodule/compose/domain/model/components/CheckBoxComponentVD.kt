/*
 * Carries a checkbox field's label, checked state, validators, editability and optional subtitle
 * texts.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * As a data class, copy() builds a new instance, so each copy gets a fresh superclass id.
 */
@Instrumented
data class CheckBoxComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    var label: String? = null,
    var checked: Boolean? = null,
    var validators: List<ValidatorItem>? = null,
    var nonEditable: Boolean = false,
    var subTitle: List<TextValueComponentVD>? = null
): ComposeComponentVD() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with null.
     */
    var value: Boolean? = null
}
