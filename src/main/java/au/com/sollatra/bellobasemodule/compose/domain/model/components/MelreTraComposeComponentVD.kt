/*
 * Holds view data for a selectable field: its label, prompt and error texts, a list of display and
 * value options, validators, and the current value, which starts empty.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The options parameter has no default and must be passed, even if null. onOptionsChange is marked
 * Transient, so Java serialization skips it. It is still a constructor property, so it takes part
 * in equals and hashCode.
 */
@Instrumented
data class MelreTraComposeComponentVD(
    val label: String? = null,
    val selectText: String? = null,
    val invalidItemText: String? = null,
    val noMatchText: String? = null,
    var options: List<MelreTraOptionsComposeComponentVD>?,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    var validators: List<ValidatorItem>? = null,
    val showTitle: Boolean = false,
    var value: String = String.empty(),
    @Transient
    var onOptionsChange: ((List<MelreTraOptionsComposeComponentVD>) -> Unit)? = null,
    val submitKey: String = String.empty(),
    var lookupUrl: String? = null,
    var isValid: Boolean? = null,
    val nonEditable: Boolean? = null
): ComposeComponentVD() {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var valueAxu: String? = null
}
