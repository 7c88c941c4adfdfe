package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The view data for scrollable component with items
 **/
@Instrumented
data class ScrollComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    var selraNo: SelraNo? = null,
    var itemsList: List<Pair<String, String>> = listOf(),
    var isStatic: Boolean = false,
) :
    ComposeComponentVD()
