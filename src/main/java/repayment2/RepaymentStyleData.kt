/*
 * Gson-mapped repayment display text: a style name, text before and after, a price and a price
 * suffix, all optional.
 */
package repayment2

import com.google.gson.annotations.SerializedName

data class RepaymentStyleData (
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("preInfo")
    val preInfo: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("priceSuffix")
    val priceSuffix: String? = null,
    @SerializedName("postInfo")
    val postInfo: String? = null

)
