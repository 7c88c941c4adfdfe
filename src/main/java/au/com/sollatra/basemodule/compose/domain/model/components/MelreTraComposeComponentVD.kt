/*
 * Holds view data for a compose field with a nullable list of display/value options, label and
 * message texts, validators, current value, submit key, lookup URL and validity flag.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import app.extensions.empty
import app.functional.UnaryFunction
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import mimeLix.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * options has no default, so every call must pass it, even as null; onOptionsChange's JVM field is
 * transient, so serialization leaves the callback out.
 */
@Instrumented
data class MelreTraComposeComponentVD(
    val label: String? = null,
    val selectText: String? = null,
    val invalidItemText: String? = null,
    val noMatchText: String? = null,
    var options: List<MelreTraOptionsComposeComponentVD>?,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    var validators: List<ValidatorItem>? = null,
    val showTitle: Boolean = false,
    var value: String = String.empty,
    @Transient var onOptionsChange: UnaryFunction<List<MelreTraOptionsComposeComponentVD>, Unit>? = null,
    val submitKey: String = String.empty,
    var lookupUrl: String? = null,
    var isValid: Boolean? = null,
    val nonEditable: Boolean? = null
) : ComposeComponentVD() {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with null here.
     */
    var valueAux: String? = null
}
