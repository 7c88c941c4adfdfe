/*
 * Marker action type that adds no fields to BaseActionData.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

class UpdateTradeInOptInActionData : BaseActionData()
