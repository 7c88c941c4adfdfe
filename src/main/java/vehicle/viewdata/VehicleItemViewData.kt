/*
 * View data for one vehicle entry; every field is optional and defaults to null.
 */
package vehicle.viewdata

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

data class VehicleItemViewData(
    val imageUrl: String? = null,
    val title: String? = null,
    val action: SelraNo? = null,
)
