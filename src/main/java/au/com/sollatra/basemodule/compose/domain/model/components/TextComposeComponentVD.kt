/*
 * Holds a list of text values with an optional action, a clickable flag and styling.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * values has no default and must be passed, though null is allowed. No equals or hashCode is
 * declared here, so comparison is inherited.
 */
@Instrumented
class TextComposeComponentVD(
    val values: List<TextValueComponentVD>?,
    val selraNo: SelraNo? = null,
    val isClickable: Boolean = false,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
