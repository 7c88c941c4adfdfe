/*
 * Holds an image reference given by a url and a resourceName, each nullable and null when its JSON
 * key is absent.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImageData(@SerializedName("url")  val url: String? = null,
                     @SerializedName("resourceName") val resourceName: String? = null): Serializable
