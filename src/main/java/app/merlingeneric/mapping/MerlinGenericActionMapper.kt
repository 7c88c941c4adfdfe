package app.merlingeneric.mapping

import au.com.sollatra.basemodule.api.data.commons.MerlinGenericActionData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericSelraNo
import au.com.sollatra.basemodule.util.Mapper2

/**
 * Maps the generic (server driven) action data an action carries under actionData. The fields the
 * API sends are copied one to one; the others keep MerlinGenericSelraNo's defaults.
 */
class MerlinGenericActionMapper : Mapper2<MerlinGenericSelraNo, MerlinGenericActionData> {

    override fun executeMapping(type: MerlinGenericActionData?): MerlinGenericSelraNo? {
        return type?.let {
            MerlinGenericSelraNo(
                id = it.id,
                targetUrl = it.targetUrl,
                method = it.method,
                presentationType = it.presentationType,
                clientStoreScopes = it.clientStoreScopes
            )
        }
    }
}
