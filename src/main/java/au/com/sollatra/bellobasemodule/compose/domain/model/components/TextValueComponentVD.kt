/*
 * Describes a text value with an optional type, action, class name and styling; only stylingId and
 * textStyle can change after construction.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Java serialization of an instance needs any non-null action and textStyle to be Serializable
 * too.
 */
@Instrumented
data class TextValueComponentVD(
    val value: String? = null,
    val type: String? = null,
    val action: SelraNo? = null,
    val className: String? = null,
    var stylingId: String? = null,
    var textStyle: TextStyling? = null
) : Serializable
