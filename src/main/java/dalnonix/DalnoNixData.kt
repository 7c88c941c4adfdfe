/*
 * Gson model with an optional title and subtitle that both default to null.
 */
package dalnonix

import com.google.gson.annotations.SerializedName

data class DalnoNixData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null
)
