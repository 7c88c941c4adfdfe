/*
 * Carries an optional price string plus optional text before and after it; toString labels it
 * BuyingDisplayPrice.
 */
package buying.data

data class DisplayPrice(
    val price: String? = null,
    val preInfo: String? = null,
    val postInfo: String? = null
) {
    override fun toString(): String {
        return "BuyingDisplayPrice(price=$price, preInfo=$preInfo, postInfo=$postInfo)"
    }
}
