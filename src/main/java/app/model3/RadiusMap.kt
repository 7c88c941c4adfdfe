/*
 * Carries radius-map settings: a selected location as a Google Maps LatLng, an initial radius, a
 * circle colour string, the id of a radius control and a current-location action.
 */
package app.model3

import app.screen.ScreenAction
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * initialRadius is a non-null Int defaulting to 0, so a missing key yields 0, not null. This class
 * does not fix its unit.
 */
@Instrumented
data class RadiusMap(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("selectedLocation")
    val selectedLocation: LatLng? = null,

    @SerializedName("initialRadius")
    val initialRadius: Int = 0,

    @SerializedName("circleColour")
    val circleColour: String? = null,

    @SerializedName("radiusControlId")
    val radiusControlId: String? = null,

    @SerializedName("currentLocationAction")
    val currentLocationAction: ScreenAction? = null,

): BaseComponent()
