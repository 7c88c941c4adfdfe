/*
 * Copies title and subtitle from DalnoNixData into DalnoNixViewData, returning null for null
 * input. PromptViewDataMapper uses it for each dalnoNix entry.
 */
package app.mapping4

import dalnonix.DalnoNixData
import app.viewdata.DalnoNixViewData
import au.com.sollatra.basemodule.util.Mapper2

open class DalnoNixViewDataMapper : Mapper2<DalnoNixViewData, DalnoNixData> {
    override fun executeMapping(type: DalnoNixData?): DalnoNixViewData? = type?.run {
        DalnoNixViewData(
            title = this.title,
            subtitle = this.subtitle
        )
    }
}
