/*
 * Holds view data for a text component built from a list of text values, which can be clickable
 * and carry a SelraNo.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * This is not a data class, so equality is by identity; values may be null or hold null entries.
 */
@Instrumented
class TextComposeComponentVD(
    val values: List<TextValueComponentVD?>?,
    var selraNo: SelraNo? = null,
    var isClickable: Boolean = false,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
