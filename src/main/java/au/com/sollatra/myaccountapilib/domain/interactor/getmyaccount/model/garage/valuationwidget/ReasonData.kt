/*
 * Pairs one selling reason's text with its image; both are optional, so either may be null.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReasonData(@SerializedName("image") val image: ImageReasonData? = null,
                      @SerializedName("reasonText") val reasonText: String ?= null): Serializable
