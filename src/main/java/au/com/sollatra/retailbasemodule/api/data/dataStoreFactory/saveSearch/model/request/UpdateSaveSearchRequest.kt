/*
 * Holds the body for updating a saved search. Gson maps its four fields to the JSON keys
 * alertsEnabled, name, searchContext and id.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request

import app.extensions.emptyString

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Each field is a mutable String that defaults to String.emptyString(), so unset fields are never
 * null. alertsEnabled is kept as text, not as a Boolean.
 */
@Instrumented
data class UpdateSaveSearchRequest(
        @SerializedName("alertsEnabled") var alertsEnabled: String = String.emptyString(),
        @SerializedName("name") var name: String = String.emptyString(),
        @SerializedName("searchContext") var searchContext: String = String.emptyString(),
        @SerializedName("id") var id: String = String.emptyString()
) : Serializable
