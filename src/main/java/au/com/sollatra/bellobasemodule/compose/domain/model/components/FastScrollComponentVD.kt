/*
 * Holds view data for a fast-scroll component: String pairs in itemsList, String-to-Int pairs in
 * goToList, an optional SelraNo and an isStatic flag, plus styling fields inherited from
 * ComposeComponentVD.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field is var, so an instance can be changed after construction; both lists default to
 * empty rather than null.
 */
@Instrumented
data class FastScrollComponentVD (
    override var stylingId: String? = null,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    var selraNo: SelraNo? = null,
    var itemsList: List<Pair<String, String?>> = emptyList(),
    var goToList: List<Pair<String, Int>> = emptyList(),
    var isStatic: Boolean = false
): ComposeComponentVD()
