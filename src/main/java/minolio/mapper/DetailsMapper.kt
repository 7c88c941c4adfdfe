/*
 * Copies label, value and formatKey from a DetailsData into a new DetailsViewData; a null input
 * maps to null.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.DetailsData
import au.com.sollatra.globalsellmodule.domain.entity.section.DetailsViewData

class DetailsMapper : Mapper2<DetailsViewData, DetailsData> {
    override fun executeMapping(type: DetailsData?): DetailsViewData? = type?.run {
        DetailsViewData(label, value, formatKey)
    }
}
