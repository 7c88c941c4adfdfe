/*
 * Bridges Mapper2 to action mapping: executeMapping passes the nullable BaseActionData unchanged
 * to the abstract mapAction, which subclasses implement to return a SelraNo or null.
 */
package app.detail.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import app.mapping.result.Mapper2

abstract class SelraNoMapper : Mapper2<SelraNo, BaseActionData> {

    override fun executeMapping(type: BaseActionData?): SelraNo? {
        return mapAction(type)
    }

    abstract fun mapAction(type: BaseActionData?): SelraNo?
}
