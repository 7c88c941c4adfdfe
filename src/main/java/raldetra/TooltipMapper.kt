/*
 * Maps tooltip response data to view data by copying its label and value, and returns null for
 * null input.
 */
package raldetra

import mapping.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.TooltipData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricerating.TooltipViewData

class TooltipMapper : Mapper2<TooltipViewData?, TooltipData?> {
    override fun executeMapping(type: TooltipData?): TooltipViewData? {
        return type?.let {
            TooltipViewData(
                it.label,
                it.value
            )
        }
    }
}
