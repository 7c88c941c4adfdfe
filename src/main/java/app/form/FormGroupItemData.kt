/*
 * Holds one form field as read from JSON by Gson, with each property mapped to the JSON key named
 * in its annotation; every property is nullable and defaults to null, so a missing key leaves it
 * null.
 */
package app.form

import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.ValidatorsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Year bounds and value are kept as strings; validators and keyboardType are read-only, while the
 * other fields can be reassigned.
 */
@Instrumented
data class FormGroupItemData(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("placeholder")
    var placeholder: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("minimumYear")
    var minimumYear: String? = null,
    @SerializedName("maximumYear")
    var maximumYear: String? = null,
    @SerializedName("validators")
    val validators: List<ValidatorsItemData>? = null,
    @SerializedName("keyboardType")
    val keyboardType: String? = null
)
