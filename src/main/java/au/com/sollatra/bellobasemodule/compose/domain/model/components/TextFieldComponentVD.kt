/*
 * Carries the view data for one text input component: label, placeholder, keyboard and unit
 * settings, validators, current value and lookup URL. It extends ComposeComponentVD and supplies
 * its stylingId and composeComponentStyle; each instance gets its own BaseComponentStyleParams by
 * default.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All sixteen properties have defaults, so an instance can be built with no arguments. They are
 * var, so changing one after the instance is placed in a hashed set or map alters its data-class
 * hashCode.
 */
@Instrumented
data class TextFieldComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    var label: String? = null,
    var placeholder: String = String.empty(),
    var keyboardType: String? = null,
    var unitPosition: String? = null,
    var unitText: String? = null,
    var showHelpLink: Boolean = false,
    var nonEditable: Boolean = false,
    var validators: List<ValidatorItem>? = null,
    var value: String = String.empty(),
    var additionalDescription: String? = null,
    var lines: Int? = null,
    var backgroundType: BackgroundType? = null,
    var unitRatio: Float? = null,
    var lookUpUrl: String? = null
) : ComposeComponentVD()
