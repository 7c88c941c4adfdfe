/*
 * Wraps a region warning's message into view data by running it through SectionViewMapper. A null
 * context gives null, and a non-null one always yields view data.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.RegionWarningContextData
import au.com.sollatra.globalsellmodule.domain.entity.RegionWarningContextViewData
import minolio.mapper.SectionViewMapper

class RegionWarningContextMapper(
    private val sectionMapper: SectionViewMapper
) :
    Mapper2<RegionWarningContextViewData, RegionWarningContextData> {

    override fun executeMapping(type: RegionWarningContextData?): RegionWarningContextViewData? =
        type?.run {
            // Only warningMsg is read from the context.
            RegionWarningContextViewData(
                sectionMapper.executeMapping(warningMsg)
            )
        }
}
