package app.subscription

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/** Model for the Unsubscribe Settings Response */
class UnsubscribeSettings(
    @SerializedName("title") val title: String? = null,
    @SerializedName("preferences") val preferences: PreferencesData? = null,
    @SerializedName("unsubscribe") val unsubscribe: UnsubscribeData? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null
)
