/*
 * Groups the possible parts of a message payload (a file, a call event, an ad and a preferences
 * model), each nullable, under their Gson names.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call.CallEvent
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Unlike the sibling models, no field has a default value, so Kotlin callers must pass all four
 * arguments, even when they are null.
 */
@Instrumented
data class PayloadData(
    @SerializedName("file")
    val file: FileData?,
    @SerializedName("callEvent")
    val callEvent: CallEvent?,
    @SerializedName("ad")
    val ad: GamAdModel?,
    @SerializedName("managePreferences")
    val managePreferences: ManagePreferencesModel?
) : Serializable
