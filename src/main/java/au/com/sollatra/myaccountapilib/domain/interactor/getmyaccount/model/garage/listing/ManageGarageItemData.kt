/*
 * Describes one item of the manage-garage listing as Gson reads it, with each property bound to
 * the JSON key named in its annotation. Every property is nullable and defaults to null, so a
 * missing key leaves that property null.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueDalsaVoData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ManageGarageItemData(@SerializedName("dalsaVo")
                        val dalsaVo: List<ValueDalsaVoData>? = null,
                        @SerializedName("iconUrl")
                        val iconUrl: String? = null,
                        @SerializedName("iconStylingId")
                        val iconStylingId: String? = null,
                        @SerializedName("sectionType")
                        val sectionType: String? = null,
                        @SerializedName("stylingId")
                        val stylingId: String? = null,
                        @SerializedName("text")
                        val text: String? = null) : Serializable
