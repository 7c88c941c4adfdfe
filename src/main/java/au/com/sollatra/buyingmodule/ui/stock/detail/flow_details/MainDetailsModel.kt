/*
 * Carries the serializable launch arguments that MainDetailActivity reads under "mainActionType".
 * isMerlin picks the showroom or buying detail, and selraNo's actionType decides whether a start
 * destination is built.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import app.extensions.emptyString
import java.io.Serializable

class MainDetailsModel(
    val isMerlin: Boolean,
    val selraNo: SelraNo? = null,
    val networkID: String? = null,
    val silo: String? = null,
    val isGTS: Boolean = false,
    val searchPredicate: String? = null,
    val detailUrlParams: String? = null,
    val currentPositionImage: Int = 0,
    private val stringArrayList: ArrayList<String>? = arrayListOf(),
    private val currentItem: Int = 0,
    private val isLimited: Boolean = false,
    val showEnquiryOnLoad: Boolean = false,
    val listingCardId: String = String.emptyString()
) : Serializable
