/*
 * Carries only a resourceName, unlike ImageData, which also has a url.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImageReasonData(@SerializedName("resourceName") val resourceName: String? = null) : Serializable
