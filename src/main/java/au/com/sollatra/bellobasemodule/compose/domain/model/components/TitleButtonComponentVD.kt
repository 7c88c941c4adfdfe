/*
 * Holds the data for a compose component that shows an optional title and a string value. It also
 * carries a callback that receives new values. Styling comes from the inherited style params and
 * styling id.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TitleButtonComponentVD(
    var title: String? = null,
    var value: String? = null,
    val showTitle: Boolean = false,
    var selraNo: SelraNo? = null,
    @Transient
    var onValueChange: ((String) -> Unit)? = null,

    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
