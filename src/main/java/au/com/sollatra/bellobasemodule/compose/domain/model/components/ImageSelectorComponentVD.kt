/*
 * Holds the data for a selector built from image-text items: the item list, an optional SelraNo, a
 * static flag and a column limit, plus the styling fields every component carries.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ImageSelectorComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    var selraNo: SelraNo? = null,
    var itemsList: List<ImageTextComponentVD> = emptyList(),
    var isStatic: Boolean = false,
    var maxColumns: Int = 2
) : ComposeComponentVD()
