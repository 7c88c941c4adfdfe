/*
 * Holds the view data for a text field component in a mutable data class. Optional settings
 * default to null or false, while placeholder, value and the compose style always start with a
 * value.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import app.extensions.emptyString
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import mimeLix.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the private showHelpLink, so two instances that differ only in that flag are unequal.
 */
@Instrumented
data class TextFieldComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    var label: String? = null,
    var placeholder: String = String.emptyString(),
    var keyboardType: String? = null,
    var unitPosition: String? = null,
    var unitText: String? = null,
    private var showHelpLink: Boolean = false,
    var nonEditable: Boolean = false,
    var validators: List<ValidatorItem>? = null,
    var value: String = String.emptyString(),
    var additionalDescription: String? = null,
    var lines: Int? = null,
    var backgroundType: BackgroundType? = null,
    var unitRatio: Float? = null,
    var lookUpUrl: String? = null,
    var maxLength: Int? = null,
) : ComposeComponentVD()
