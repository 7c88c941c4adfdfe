package au.com.sollatra.bellobasemodule.renlevan.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * Maps any action the API sends to its view data. A module may hand the section mappers its own
 * implementation in place of [RenleVanBaseActionMapper].
 */
interface BaseRetailActionMapper : Mapper<SelraNo, BaseActionData>
