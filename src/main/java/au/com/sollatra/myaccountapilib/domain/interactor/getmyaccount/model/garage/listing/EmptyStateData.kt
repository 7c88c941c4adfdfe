/*
 * Holds a title, text, an image URL and a button that Gson reads from JSON; every field defaults
 * to null, so an absent key leaves its field null.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Java serialization of an instance also needs MyAccountButtonData to be serializable.
 */
@Instrumented
data class EmptyStateData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("button")
    var button: MyAccountButtonData? = null
) : Serializable
