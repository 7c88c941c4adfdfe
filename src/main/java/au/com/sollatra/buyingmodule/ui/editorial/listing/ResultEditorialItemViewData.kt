package au.com.sollatra.buyingmodule.ui.editorial.listing

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import java.io.Serializable

/**
 * An editorial article in a result list: its id, the ids of the list's articles (so the detail can
 * page through them) and the action that opens it.
 */
data class ResultEditorialItemViewData(
    val id: String? = null,
    val itemIds: List<String?>? = null,
    val action: SelraNo? = null,
) : Serializable
