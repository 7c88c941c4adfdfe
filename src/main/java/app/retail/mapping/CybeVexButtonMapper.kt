package app.retail.mapping

import app.mapping.result.Mapper2
import app.mapper.action.SelraNoMapper
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.cybeVex.CybeVexSectionButtonVD
import listing.model.TitledActionBlock

class CybeVexButtonMapper(
    private val selraNoMapper: SelraNoMapper
) :
    Mapper2<CybeVexSectionButtonVD, TitledActionBlock> {
    /**
     * Null input gives null. The title is copied as is, and only the action goes through
     * SelraNoMapper.
     */
    override fun executeMapping(type: TitledActionBlock?): CybeVexSectionButtonVD? =
        type?.run {
            CybeVexSectionButtonVD(
                title = this.title,
                selraNo = selraNoMapper.executeMapping(this.action)
            )
        }
}
