/*
 * Groups a header with the list of reasons for selling; the list itself may be null, which is
 * distinct from an empty list.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReasonForSellingData(@SerializedName("headerText") val headerText: String? = null,
                                @SerializedName("reasons") val reasons: List<ReasonData>? = null): Serializable
