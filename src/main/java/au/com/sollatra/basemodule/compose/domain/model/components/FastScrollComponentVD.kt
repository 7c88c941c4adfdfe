/*
 * Holds view data for a fast-scroll compose component: inherited styling fields, two lists of
 * string-keyed pairs and a static flag.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import mimeLix.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property is a mutable constructor var, so reassigning one after construction changes
 * equals and hashCode.
 */
@Instrumented
data class FastScrollComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    var selraNo: SelraNo? = null,
    var itemsList: List<Pair<String, String?>> = listOf(),
    var goToList: List<Pair<String, Int>> = listOf(),
    var isStatic: Boolean = false
) : ComposeComponentVD()
